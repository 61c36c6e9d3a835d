/*
 * Name step inputs: each edit of the name, and the Continue tap.
 */
package com.aa.swipe.capturename.model

import com.aa.swipe.mvi.vm.MviAction

sealed class CaptureNameAction : MviAction() {
    class OnNameChanged(val name: String) : CaptureNameAction()

    object ContinueTapped : CaptureNameAction()
}
