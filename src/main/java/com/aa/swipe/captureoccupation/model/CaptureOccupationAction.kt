/*
 * The occupation step's inputs: each edit of the text, the Continue tap and the Skip tap.
 */
package com.aa.swipe.captureoccupation.model

import com.aa.swipe.mvi.vm.MviAction

sealed class CaptureOccupationAction : MviAction() {
    /** The occupation as typed. */
    class UpdateOccupation(val occupation: String) : CaptureOccupationAction()

    object ContinueTapped : CaptureOccupationAction()

    object SkipTapped : CaptureOccupationAction()
}
