package com.aa.swipe.captureconsent.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class ConsentPromptCommand : MviCommand() {
    /** The consents are given: move on. */
    object LoadNextOnboardingState : ConsentPromptCommand()

    /** Open ConsentActivity to choose per category. */
    object PersonalizeChoices : ConsentPromptCommand()

    /** The consents could not be saved. */
    object ShowErrorDialog : ConsentPromptCommand()
}
