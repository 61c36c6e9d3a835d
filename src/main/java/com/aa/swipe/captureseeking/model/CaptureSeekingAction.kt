/*
 * The user's events on the seeking step: checking a gender, then tapping Continue to save it.
 */
package com.aa.swipe.captureseeking.model

import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.model.Gender

sealed class CaptureSeekingAction : MviAction() {
    class GenderSelected(val gender: Gender) : CaptureSeekingAction()

    object ContinueCtaSelected : CaptureSeekingAction()
}
