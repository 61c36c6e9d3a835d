package com.aa.swipe.captureemail.model

import com.aa.swipe.mvi.vm.MviAction

sealed class CaptureEmailAction : MviAction() {
    object ContinueCtaClicked : CaptureEmailAction()

    /** The marketing e-mail opt-in was answered. */
    class UpdateEmailConsent(val hasConsent: Boolean) : CaptureEmailAction()
}
