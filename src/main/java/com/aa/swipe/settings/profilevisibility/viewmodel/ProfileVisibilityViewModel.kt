/*
 * Drives a screen where the user picks a profile visibility setting. A collector on the
 * preferences' visibility flow rebuilds the whole state on each emission, pairing the stored value
 * with the option list and a lock flag that is set when the private-mode feature is off. Clicks
 * change only the local selection. Going back sends that selection as a user settings update when
 * it differs from the stored value, then asks the view to leave. Observation starts in init,
 * restarts on OnStart and stops on OnStop.
 */
package com.aa.swipe.settings.profilevisibility.viewmodel

import androidx.lifecycle.viewModelScope
import com.aa.swipe.main.MemberFeature
import com.aa.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.main.config.repo.usersettings.UserSettingsConfigRepository
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.profile.dto.UserSettingsUpdateDto
import com.aa.swipe.settings.profilevisibility.model.ProfileVisibilityAction
import com.aa.swipe.settings.profilevisibility.model.ProfileVisibilityCommand
import com.aa.swipe.settings.profilevisibility.model.ProfileVisibilityState
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin
import app.profile.visibility.ProfileVisibilityUseCase
import usersettings.UserSettingsUpdatePath

class ProfileVisibilityViewModel(
    private val getProfileVisibilityOptionsUseCase: ProfileVisibilityUseCase,
    private val memberManager: MemberManager,
    private val userSettingsRepo: UserSettingsConfigRepository,
    private val appConfiguration: PreferenceFlows,
) :
    MviViewModel<ProfileVisibilityState>(
        ProfileVisibilityState(
            visibility = null,
            options = emptyList(),
        ),
    ) {

    /**
     * Holds the running collector so that startObserving can tell whether one already exists and
     * stopObserving can cancel it.
     */
    private var loaderJob: Job? = null

    /**
     * Starting here fills the state before any OnStart arrives; the OnStart that follows then
     * returns early because the job is still active.
     */
    init {
        startObserving()
    }

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is ProfileVisibilityAction.VisibilityClicked -> {
                // Only the pending selection changes here; the stored visibility stays as it is
                // until the flow emits again.
                dispatchState(state.value.copy(selectedVisibility = action.visibility))
            }
            is ProfileVisibilityAction.BackClicked -> {
                saveVisibilityAndExit()
            }
            is ProfileVisibilityAction.LockedClicked -> {
                showSubscriptionScreen(SourceEvent.STEALTH_MODE_ICON)
            }

            is ProfileVisibilityAction.UpsellCtaClicked -> {
                showSubscriptionScreen(SourceEvent.STEALTH_MODE_CTA)
            }

            is ProfileVisibilityAction.OnStart -> {
                startObserving()
            }

            is ProfileVisibilityAction.OnStop -> {
                stopObserving()
            }
        }
    }

    fun startObserving() {
        // Prevents a second collector, which would dispatch every emission twice.
        if (loaderJob?.isActive == true) return
        val visibilityFlow = appConfiguration.profileVisibility
        loaderJob =
            viewModelScope.launch {
                visibilityFlow.collect { profileVisibility ->
                    currentCoroutineContext().ensureActive()
                    AppLogger.logDebug("VISIBILITY", profileVisibility.name)
                    // Each emission replaces the whole state; the current visibility is also the initial selection
                    dispatchState(
                        ProfileVisibilityState(
                            profileVisibility,
                            getProfileVisibilityOptionsUseCase.getProfileVisibilities(),
                            profileVisibility,
                            !memberManager.isFeatureEnabled(MemberFeature.PrivateMode),
                        ),
                    )
                }
            }
    }

    fun stopObserving() {
        // Clearing the reference lets the next OnStart launch a fresh collector.
        loaderJob?.cancel()
        loaderJob = null
    }

    private suspend fun saveVisibilityAndExit() {
        val visibilityToSave = state.value.selectedVisibility
        // Nothing is sent when the selection is null or matches the stored value, for example
        // stored X with X selected.
        if (visibilityToSave != null && state.value.visibility != state.value.selectedVisibility) {
            val updateDto =
                UserSettingsUpdateDto(
                    path = UserSettingsUpdatePath.ProfileVisibility,
                    value = visibilityToSave,
                )
            // The cache is cleared only when the send reports success; on failure the screen still
            // leaves, and nothing is retried.
            if (userSettingsRepo.sendUpdates(listOf(updateDto))) {
                userSettingsRepo.clearCache()
            }
        }
        dispatchCommand(ProfileVisibilityCommand.LeaveActivity)
    }

    /**
     * Tier one wins when both flags are set; when neither is enabled, no command is dispatched and
     * the click does nothing.
     */
    private suspend fun showSubscriptionScreen(sourceEvent: SourceEvent) {
        (RateCardType.TierOneType.takeIf { appConfiguration.isTierOneEnabled.value }
            ?: RateCardType.TierTwoType.takeIf { appConfiguration.isTierTwoEnabled.value })?.let {
            dispatchCommand(ProfileVisibilityCommand.ShowSubscriptions(it, SourceOrigin.SETTINGS, sourceEvent))
        }
    }
}
