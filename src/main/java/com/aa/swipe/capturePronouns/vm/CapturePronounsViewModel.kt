/*
 * Runs a pronoun-capture screen: it loads the pronoun profile setting from the repository, keeps
 * the user's picked options, and on continue registers them as a profile attribute. Actions arrive
 * through handleAction and are routed to the methods below. pronounsSettings is set only after
 * fetchPronounsSettings completes, so asking to show the list before then does nothing.
 * chosenPronouns feeds the list command, while saving reads the pronouns from the current state.
 */
package com.aa.swipe.capturePronouns.vm

import androidx.lifecycle.viewModelScope
import com.aa.swipe.capturePronouns.model.CapturePronounsAction
import com.aa.swipe.capturePronouns.model.CapturePronounsCommand
import com.aa.swipe.capturePronouns.model.CapturePronounsState
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.model.setting.ProfileSetting
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingDTO
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingSelectionDTO
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.registeruser.usecase.RegisterProfileAttributesUseCase
import kotlinx.coroutines.launch
import profile.setting.assignOptionPositions

class CapturePronounsViewModel(
    private val profileRepo: ProfileRepository,
    private val registerProfileAttributesUseCase: RegisterProfileAttributesUseCase
) : MviViewModel<CapturePronounsState>(CapturePronounsState.Default) {

    /**
     * Stays null until a fetch succeeds with a category that holds a setting; only the first
     * setting of the first category is kept.
     */
    private var pronounsSettings: ProfileSetting? = null
    private val chosenPronouns: MutableList<ProfileSettingOption> = mutableListOf()

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is CapturePronounsAction.DisplayPronounsSelected -> showPronounsList()
            is CapturePronounsAction.NewPronounSelected -> onPronounsSelected(action.pronouns)
            is CapturePronounsAction.ContinueCtaSelected -> saveSelectedPronouns()
            is CapturePronounsAction.SkipClicked -> skipPronouns()
        }
    }

    fun onPronounsSelected(selectedPronouns: List<ProfileSettingOption>) {
        // The list is replaced, not appended to, so each selection event must carry the full
        // chosen set.
        chosenPronouns.clear()
        chosenPronouns.addAll(selectedPronouns)
        dispatchState(CapturePronounsState.PronounsSelected(chosenPronouns))
    }

    fun loadSettings() {
        fetchPronounsSettings()
    }

    fun fetchPronounsSettings() {
        viewModelScope.launch {
            val response = profileRepo.fetchSettingsByIds(
                listOf(PROFILE_SETTING_ID_PRONOUNS)
            )
            // A failed or empty response leaves pronounsSettings unchanged and dispatches no
            // state.
            if (response.isSuccessful && response.body() != null) {
                response.body()
                    ?.categories?.firstOrNull()?.settings?.firstOrNull()?.let { setting ->
                        setting.assignOptionPositions()
                        pronounsSettings = setting
                    }
            }
        }
    }

    suspend fun saveSelectedPronouns() {
        // With no pronouns in the state it returns early, so nothing is saved or dispatched.
        val pronounsPayload = state.value.pronouns.takeIf { it.isNotEmpty() } ?: return

        dispatchState(CapturePronounsState.SavingPronouns(pronounsPayload))

        // Options without an id are dropped, so three picks with one null id send two selections.
        val optionIds = pronounsPayload.mapNotNull { it.id }.map { optionId ->
            ProfileSettingSelectionDTO(
                optionId = optionId
            )
        }
        val profileSettingDto = ProfileSettingDTO(
            id = PROFILE_SETTING_ID_PRONOUNS,
            selections = optionIds
        )
        // If register throws, Success is never dispatched.
        registerProfileAttributesUseCase.register(profileSettingDto)

        dispatchState(CapturePronounsState.Success(pronounsPayload))
    }

    fun showPronounsList() {
        viewModelScope.launch {
            // Before the settings load, no command is sent and the request is ignored.
            pronounsSettings?.let { setting ->
                dispatchCommand(CapturePronounsCommand.ShowPronounsList(setting, chosenPronouns))
            }
        }
    }

    suspend fun skipPronouns() {
        dispatchCommand(CapturePronounsCommand.SkipPronouns)
    }

    private companion object {
        /**
         * The same id is used to fetch the setting and to tag the saved DTO, so both refer to one
         * setting.
         */
        const val PROFILE_SETTING_ID_PRONOUNS = 518
    }
}
