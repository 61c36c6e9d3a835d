package com.aa.swipe.captureconsent.model

import com.aa.swipe.mvi.vm.MviAction

sealed class ConsentPromptAction : MviAction() {
    /** "Accept all": every consent is given. */
    object AcceptAll : ConsentPromptAction()

    /** "Personalize my choices": open the consent settings. */
    object Personalize : ConsentPromptAction()
}
