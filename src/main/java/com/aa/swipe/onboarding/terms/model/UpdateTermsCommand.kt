package com.aa.swipe.onboarding.terms.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class UpdateTermsCommand : MviCommand() {
    /** The terms are agreed to (or were already): move on. */
    class AdvanceOnboarding : UpdateTermsCommand()

    class ShowRetryDialog : UpdateTermsCommand()
}
