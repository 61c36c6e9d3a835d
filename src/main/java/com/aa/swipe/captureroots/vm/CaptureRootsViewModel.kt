/*
 * Loads one profile setting and lets the user choose options from it, then saves the choice.
 * displayRoots fetches the setting on first use, may sort its options by image, and caches it. It
 * then emits ShowRootsList with the current choices. Picked options arrive through
 * updateChosenRoots, which replaces chosenRoots and publishes a RootsSelected state. saveRoots
 * later reads the roots back from the current state, so a save sends only what the latest state
 * holds.
 */
package com.aa.swipe.captureroots.vm

import androidx.lifecycle.viewModelScope
import com.aa.swipe.captureroots.model.CaptureRootsAction
import com.aa.swipe.captureroots.model.CaptureRootsCommand
import com.aa.swipe.captureroots.model.CaptureRootsState
import com.aa.swipe.core.configuration.ConfigManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.model.setting.ProfileSetting
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingDTO
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingResponse
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingSelectionDTO
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.registeruser.usecase.RegisterProfileAttributesUseCase
import com.elvodex.util.ProfileSettingSorter
import app.flags.ImageAdapter
import kotlinx.coroutines.launch
import profile.setting.assignOptionPositions

class CaptureRootsViewModel(
        private val profileRepo: ProfileRepository,
        private val registerProfileAttributesUseCase: RegisterProfileAttributesUseCase,
        private val imageAdapter: ImageAdapter,
        private val configManager: ConfigManager,
        private val appConfiguration: PreferenceFlows
) : MviViewModel<CaptureRootsState>(CaptureRootsState.Default) {

    /**
     * Cached after the first successful fetch, so later displays skip the network and reuse the
     * same option order.
     */
    private var rootsSetting: ProfileSetting? = null

    /**
     * Cleared and refilled in place on every selection, and this same instance is handed to
     * RootsSelected and ShowRootsList.
     */
    private val chosenRoots = mutableListOf<ProfileSettingOption>()

    /**
     * Read once when the view model is built, so later config changes do not affect it.
     */
    val showSkip: Boolean = configManager.config.appBehavior.showSkipOnCaptureRoots

    override suspend fun handleAction(action: MviAction) {
        when {
            action is CaptureRootsAction.DisplayRootsSelected ->
                displayRoots()
            action is CaptureRootsAction.NewRootsSelected ->
                updateChosenRoots(action.roots)
            action is CaptureRootsAction.ContinueCtaSelected ->
                saveRoots()
            action is CaptureRootsAction.SkipButtonSelected ->
                dispatchCommand(CaptureRootsCommand.Skip)
        }
    }

    /**
     * A failed response or empty categories dispatches Success with no roots, which the fragment
     * treats as finished and advances past this step.
     */
    fun displayRoots() {
        if (rootsSetting == null) {
            viewModelScope.launch {

                val settingSelectionResponse : ApiResponse<ProfileSettingResponse> = profileRepo.fetchSettingsByIds(listOf(412))

                val response = settingSelectionResponse.data
                val profileSettings = response?.categories

                if (settingSelectionResponse.isSuccessful && profileSettings?.isNotEmpty() == true) {
                    // Only the first setting of the first category is used. If either is null, no
                    // command or state is sent and the screen stays as it was.
                    profileSettings[0]?.settings?.getOrNull(0)?.apply {
                        this.assignOptionPositions()
                        // The image-sort flag is read only at fetch time. The cached setting keeps
                        // whichever order was chosen then.
                        rootsSetting = if (appConfiguration.isRootsImageSortEnabled.value) ProfileSettingSorter.sortOptionsByImage(this, imageAdapter) else this
                        showRootsList()
                    }
                } else {
                    dispatchState(CaptureRootsState.Success(arrayListOf()))
                }
            }
        } else {
            viewModelScope.launch {
                showRootsList()
            }
        }
    }

    fun updateChosenRoots(selectedRoots: List<ProfileSettingOption>) {
        chosenRoots.clear()
        chosenRoots.addAll(selectedRoots)
        dispatchState(CaptureRootsState.RootsSelected(chosenRoots))
    }

    suspend fun saveRoots() {
        // With no roots in state, Continue does nothing. Example: roots with ids 5, null and 7
        // produce selections for 5 and 7 only.
        val roots = state.value.roots
        if (roots.isEmpty()) {
            return
        }
        dispatchState(CaptureRootsState.SavingRoots(roots))
        //Build a profile setting selection dto
        val selections = roots.mapNotNull { it.id }.map { ProfileSettingSelectionDTO(
                optionId = it
        ) }
        val rootsSaveDTO = ProfileSettingDTO(412, selections = selections)
        registerProfileAttributesUseCase.register(rootsSaveDTO)
        // Success is dispatched once register returns, carrying the same roots that were sent.
        dispatchState(CaptureRootsState.Success(roots))

    }

    /**
     * Does nothing while rootsSetting is null, for example before the first fetch completes.
     */
    private suspend fun showRootsList() {
        rootsSetting?.let {
            dispatchCommand(CaptureRootsCommand.ShowRootsList(it, chosenRoots))
        }
    }
}
