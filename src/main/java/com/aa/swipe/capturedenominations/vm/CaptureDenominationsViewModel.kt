/*
 * Runs a screen where the user picks denominations from one profile setting and then saves them.
 * handleAction routes each action to a step: display loads the setting once, caches it and sends a
 * command to show its options with the current picks. A new selection replaces the chosen list and
 * publishes a selected state. Continue sends the picks held in state to the registration use case,
 * moving through saving and success states. Both flags are recomputed from feature flags and
 * configuration for every state, and saving reads its picks from state, so a selection must be
 * dispatched first.
 */
package com.aa.swipe.capturedenominations.vm

import androidx.lifecycle.viewModelScope
import com.aa.swipe.capturedenominations.model.CaptureDenominationsAction
import com.aa.swipe.capturedenominations.model.CaptureDenominationsCommand
import com.aa.swipe.capturedenominations.model.CaptureDenominationsState
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.model.setting.ProfileSetting
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingDTO
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingSelectionDTO
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.registeruser.usecase.RegisterProfileAttributesUseCase
import features.FeatureFlags
import kotlinx.coroutines.launch
import profile.setting.assignOptionPositions

/**
 * The Default state computes both flags with the same expressions as isDockerSensitiveEnabled and
 * isOnboardingTextEnabled, so every state starts consistent with later ones.
 */
class CaptureDenominationsViewModel(
    private val profileRepo: ProfileRepository,
    private val registerProfileAttributesUseCase: RegisterProfileAttributesUseCase,
    private val appConfiguration: PreferenceFlows,
) : MviViewModel<CaptureDenominationsState>(
        CaptureDenominationsState.Default(
            FeatureFlags.DockerSensitiveData.isEnabled() && appConfiguration.showSensitiveDisclosure.value,
            FeatureFlags.OnboardingTextUpdates.isEnabled() && appConfiguration.onboardingTextUpdatesEnabled.value && AppBehaviorAccessor.appBehavior.onboardingTextUpdatesEnabled,
        ),
    ) {
    /**
     * Stays null until a fetch yields a setting; once set, loadDenominationsSetting skips the
     * network and only shows the list again.
     */
    private var denominationsSetting: ProfileSetting? = null
    /**
     * This one list instance is handed to states and commands without copying here, and it is
     * cleared and refilled on each new selection.
     */
    private val chosenDenominations = mutableListOf<ProfileSettingOption>()

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is CaptureDenominationsAction.DisplayDenominationsSelected -> {
                loadDenominationsSetting()
            }

            is CaptureDenominationsAction.NewDenominationsSelected -> {
                updateChosenDenominations(action.denominations)
            }

            is CaptureDenominationsAction.ContinueSelected -> {
                saveDenominations()
            }
        }
    }

    fun updateChosenDenominations(selectedDenominations: List<ProfileSettingOption>) {
        // Clearing first makes each selection a full replacement: picking [A, B] and then [B]
        // leaves only [B].
        chosenDenominations.clear()
        chosenDenominations.addAll(selectedDenominations)
        dispatchState(
            CaptureDenominationsState.DenominationsSelected(
                denominations = chosenDenominations,
                dockerSensitiveDataFlagEnabled = isDockerSensitiveEnabled(),
                onboardingTextUpdatesEnabled = isOnboardingTextEnabled(),
            ),
        )
    }

    fun isDockerSensitiveEnabled() = FeatureFlags.DockerSensitiveData.isEnabled() && appConfiguration.showSensitiveDisclosure.value

    private fun isOnboardingTextEnabled() =
        FeatureFlags.OnboardingTextUpdates.isEnabled() && appConfiguration.onboardingTextUpdatesEnabled.value && AppBehaviorAccessor.appBehavior.onboardingTextUpdatesEnabled

    suspend fun saveDenominations() {
        // The denominations come from the current state, not from chosenDenominations; with an
        // empty list the method returns without dispatching anything.
        val denominationsList = state.value.denominations
        if (denominationsList.isEmpty()) {
            return
        }

        dispatchState(
            CaptureDenominationsState.SavingDenominations(
                denominations = denominationsList,
                dockerSensitiveDataFlagEnabled = isDockerSensitiveEnabled(),
                onboardingTextUpdatesEnabled = isOnboardingTextEnabled(),
            ),
        )

        val settingId = AppBehaviorAccessor.appBehavior.denominationAttributeID
        // Options with a null id are dropped, so three options with one null id give two
        // selections; if every id is null, the DTO is still registered with no selections.
        val optionIds = denominationsList.mapNotNull { it.id }
        val selected = optionIds.map { id -> ProfileSettingSelectionDTO(optionId = id) }
        val dto = ProfileSettingDTO(id = settingId, selections = selected)
        registerProfileAttributesUseCase.register(dto)

        // Success is dispatched only after register returns, so the screen stays in the saving
        // state while registration runs.
        dispatchState(
            CaptureDenominationsState.Success(
                denominations = denominationsList,
                dockerSensitiveDataFlagEnabled = isDockerSensitiveEnabled(),
                onboardingTextUpdatesEnabled = isOnboardingTextEnabled(),
            ),
        )
    }

    suspend fun showDenominationsList() {
        // Does nothing until a setting has been cached.
        denominationsSetting?.let {
            dispatchCommand(
                CaptureDenominationsCommand.ShowDenominationsList(
                    denominationsSetting = it,
                    chosenDenominations = chosenDenominations,
                ),
            )
        }
    }

    fun loadDenominationsSetting() {
        if (denominationsSetting == null) {
            viewModelScope.launch {
                val settingId = AppBehaviorAccessor.appBehavior.denominationAttributeID

                val response = profileRepo.fetchSettingsByIds(listOf(settingId))

                // An unsuccessful response, a null body or empty categories all take the else
                // branch; only the first setting of the first category is used.
                if (response.isSuccessful && response.body != null && !response.body?.categories.isNullOrEmpty()) {
                    val definedSetting = response.body?.categories?.get(0)?.settings?.getOrNull(0)

                    // If the first category has no settings, neither a command nor a state is
                    // dispatched, and the cache stays null.
                    if (definedSetting != null) {
                        definedSetting.assignOptionPositions()
                        denominationsSetting = definedSetting
                        showDenominationsList()
                    }
                } else {
                    // The cache stays null here, so a later display action fetches again.
                    dispatchState(
                        CaptureDenominationsState.Success(
                            // no setting could be loaded, so finish with no denominations
                            denominations = mutableListOf<ProfileSettingOption>(),
                            dockerSensitiveDataFlagEnabled = isDockerSensitiveEnabled(),
                            onboardingTextUpdatesEnabled = isOnboardingTextEnabled(),
                        ),
                    )
                }
            }
        } else {
            // A coroutine is still launched because showDenominationsList suspends and this
            // function does not.
            viewModelScope.launch {
                showDenominationsList()
            }
        }
    }
}
