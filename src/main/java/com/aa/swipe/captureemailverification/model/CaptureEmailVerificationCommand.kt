package com.aa.swipe.captureemailverification.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class CaptureEmailVerificationCommand : MviCommand() {
    object Skip : CaptureEmailVerificationCommand()

    /** The code was accepted (the e-mail is verified, or the second factor passed). */
    class Continue(val isNewUser: Boolean, val isTwoFactorRequired: Boolean) : CaptureEmailVerificationCommand()

    object ReturnToCaptureEmail : CaptureEmailVerificationCommand()

    object ShowCustomerCarePage : CaptureEmailVerificationCommand()
}
