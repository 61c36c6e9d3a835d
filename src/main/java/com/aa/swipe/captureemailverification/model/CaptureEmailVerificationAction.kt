package com.aa.swipe.captureemailverification.model

import com.aa.swipe.mvi.vm.MviAction

sealed class CaptureEmailVerificationAction : MviAction() {
    object SkipTapped : CaptureEmailVerificationAction()

    object ContinueTapped : CaptureEmailVerificationAction()

    object DeleteTapped : CaptureEmailVerificationAction()

    /** A digit (or null when cleared) typed into field [index]. */
    class NumberEntered(val number: Int?, val index: Int) : CaptureEmailVerificationAction()

    class FieldFocusChanged(val index: Int) : CaptureEmailVerificationAction()

    object NewEmailTapped : CaptureEmailVerificationAction()

    object ResendCodeTaped : CaptureEmailVerificationAction()

    object ContactCareTapped : CaptureEmailVerificationAction()

    /** The screen went to the background. */
    object Paused : CaptureEmailVerificationAction()
}
