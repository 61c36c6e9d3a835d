/*
 * Handles the two buttons of the consent prompt. Personalize only forwards a command. AcceptAll
 * shows Saving, builds a ConsentSettingsRequest from the current user id and the applicable
 * consents that are editable, converts it with ConsentApi.toDto and hands it to
 * SaveConsentUseCase.
 */
package com.aa.swipe.captureconsent.viewmodel

import com.aa.swipe.captureconsent.model.ConsentPromptAction
import com.aa.swipe.captureconsent.model.ConsentPromptCommand
import com.aa.swipe.captureconsent.model.ConsentPromptState
import com.aa.swipe.consent.repo.ConsentSettingsRepository
import com.aa.swipe.consent.repo.ConsentSettingsRequest
import com.aa.swipe.consent.usecase.SaveConsentUseCase
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.id.UserIdProvider
import consentmapping.ConsentApi

/**
 * The privacy consent step of account creation: "accept all" gives every editable consent
 * (SaveConsentUseCase keeps it until the account exists), "personalize" opens the consent
 * settings.
 */
class CaptureConsentViewModel(
    private val consentSettingsRepo: ConsentSettingsRepository,
    private val saveConsentUseCase: SaveConsentUseCase,
    private val userIdProvider: UserIdProvider,
) : MviViewModel<ConsentPromptState>(ConsentPromptState.Loaded) {

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is ConsentPromptAction.AcceptAll -> acceptAll()
            is ConsentPromptAction.Personalize -> dispatchCommand(ConsentPromptCommand.PersonalizeChoices)
        }
    }

    /**
     * The prompt leaves Saving whatever the outcome, and the result then picks between moving on
     * and the error dialog.
     */
    private suspend fun acceptAll() {
        dispatchState(ConsentPromptState.Saving)
        // The same request ConsentSettingsViewModel sends for "allow all".
        val consents = consentSettingsRepo.getApplicableConsents(true)
        val dto = ConsentApi.toDto(
            ConsentSettingsRequest(
                userIdProvider.userIdState.value.id,
                false,
                "11.14.0",
                "",
                consents.filter { it.editable },
            ),
        )
        // The in-progress flag is set before register is called.
        saveConsentUseCase.setInProgress(true)
        val saved = saveConsentUseCase.register(dto)
        // Loaded comes before the command so the buttons take taps again either way, e.g. the
        // member can retry after the error dialog.
        dispatchState(ConsentPromptState.Loaded)
        dispatchCommand(if (saved) ConsentPromptCommand.LoadNextOnboardingState else ConsentPromptCommand.ShowErrorDialog)
    }
}
