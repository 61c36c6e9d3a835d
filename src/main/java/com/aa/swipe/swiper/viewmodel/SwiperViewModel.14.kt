package com.aa.swipe.swiper.viewmodel

import events.AnalyticsEvent
import eventbuilders.AnalyticsEventBuilder
import connections.ConnectionType
import androidx.fragment.app.o_2
import android.content.Context
import android.content.res.Resources
import app.logging2.AppLogger
import settings.SettingKey
import com.aa.swipe.cards.SwipeDecision
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.main.config.domain.AppConfigUseCase
import com.aa.swipe.main.config.repo.usersettings.UserSettingsRepository
import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.aa.swipe.model.LoadingState
import com.aa.swipe.model.MemberInfo
import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.dordaria.model.CurrentInterest
import com.aa.swipe.network.domains.profile.dto.UserSettingsUpdateDto
import com.aa.swipe.network.domains.profile.model.Gender
import com.aa.swipe.welsania.domain.WelsaniaBannerController
import com.aa.swipe.swiper.facade.SearchModeManager
import com.aa.swipe.swiper.model.SwiperAction
import com.aa.swipe.swiper.model.SwiperCommand
import com.aa.swipe.swiper.model.SwiperState
import com.elvodex.util.AnalyticsTracker
import com.elvodex.util.FeatureFlagHelper
import com.elvodex.util.FeatureFlags
import com.elvodex.util.Preferences
import com.app.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import swiperstate.SearchMode
import swiperstate.SearchModeState
import usersettings.UserSettingsUpdatePath
import visibility.ProfileVisibility

class SwiperViewModel(
    private val prefs: Preferences,
    private val userSettingsRepo: UserSettingsRepository,
    private val loadAppConfig: AppConfigUseCase,
    private val appConfiguration: PreferenceFlows,
    private val memberManager: MemberManager,
    private val eventTrackingManager: EventTrackingManager,
    private val welsaNia: WelsaniaBannerController,
    private val resources: Resources,
    private val userSettingsManager: UserSettingsManager,
    private val currentSearchModeFacade: SearchModeManager,
    private val featureFlagHelper: FeatureFlagHelper
) : MviViewModel<SwiperState>() {

    private var missedMatchShownOnce = false
    private var missedMatchCoolDownCount = 0
    private var dismissMissedMatchOnNextSwipe = false

    private var modalIsShowing: Boolean = false

    private val willCauseMutualMatchList: MutableList<User> = mutableListOf()

    companion object

    suspend fun showDordaRiaBottomSheet(currentInterest: CurrentInterest) {
        dispatchCommand(
            SwiperCommand.LaunchDordaRiaBottomSheet(currentInterest, selfUser)
        )
    }

    fun createWelsaNiaDialog(context: Context, onDismiss: () -> Unit): o_2? {
        val dialog = welsaNia.createBanner(context, onDismiss)
        if (dialog != null) {
            // The flag is set only when a banner was created, and it is never reset here.
            modalIsShowing = true
        }
        return dialog
    }

    fun handleMemberInfo(info: MemberInfo) {
        val isFromServer = info.loadingStatus == LoadingState.FROM_SERVER
        if (isFromServer) {
            refreshState(true)
            // A remaining time of zero or less from server data triggers the boost session
            // summary.
            if (info.boostTimeRemaining <= 0) {
                launchBoostSessionSummary()
            }
        }
    }

    suspend fun saveSearchMode(newState: SearchModeState?) {
        // A null state is ignored, and nothing is saved.
        if (newState == null) return
        userSettingsManager.updateSetting(
            SettingKey.LastKnowUserSelectedSwiperToggle,
            newState.mode.settingValue
        )

        AppLogger.logDebug(
            tag,
            "Save Preferred Search Mode: ${newState.mode.name}"
        )

        // With no current mode, or no toggle state for it, the setting is still saved, but nothing
        // is tracked and nothing is prefetched.
        val currentState = currentSearchModeFacade.allToggleStates.value.firstOrNull {
            it.mode == currentSearchModeFacade.currentSearchMode.value?.mode
        }

        // Only track and refetch when the toggle actually changed
        if (currentState != null &&
            (newState.mode != currentState.mode || newState.isActive != currentState.isActive)
        ) {
            eventTrackingManager.trackEvent(
                AnalyticsEventBuilder().searchMode(newState.mode.trackingType.name).build()
            )
            prefetchSearchResultsWithDefaults(null, false, newState)
        }
    }

    suspend fun unpauseAccount() {
        if (!FeatureFlags.isEnabled("unpause")) return

        if (featureFlagHelper.isTrackingEnabled()) {
            AnalyticsTracker.track(
                tag,
                AnalyticsEvent.USER_CLICKS_UNPAUSE_ACCOUNT_FROM_STACK
            )
        }

        // Loading is shown before the network call. A failed update falls back to the paused
        // state.
        dispatchState(SwiperState.Loading(state.value.showAdvancedFilters))
        // Update backend
        val unpause = UserSettingsUpdateDto(
            path = UserSettingsUpdatePath.ProfileVisibility,
            value = ProfileVisibility.Visible.value
        )
        val result = userSettingsRepo.sendUpdates(listOf(unpause))

        if (!result) {
            dispatchState(SwiperState.PausedUser(canShowAdvancedFilters()))
            return
        }

        // The cache is cleared after a successful update, before the config reload and prefetch
        // run.
        userSettingsRepo.clearCache()
        loadAppConfig.execute()
        prefetchSearchResultsWithDefaults()
    }

    /**
     * Runs on every finalized swipe. It exits early when the missed-match feature is off, or when
     * both the toast and the alert are disabled.
     */
    suspend fun handleMissedMatch(data: SwiperAction.DecisionFinalized) {
        if (!appConfiguration.isMissedMatchEnabled().value ||
            (!appConfiguration.isMissedMatchToastEnabled().value && !appConfiguration.isMissedMatchAlertEnabled().value)
        ) {
            // Feature is off
            return
        }

        //Remove any toasts from the previous swipe
        if (dismissMissedMatchOnNextSwipe) {
            dismissMissedMatchOnNextSwipe = false
            // The previous toast is hidden before the cooldown check, so any swipe after a toast
            // clears it, even one that returns early.
            dispatchCommand(SwiperCommand.HideMissedMatchToast)
        }

        // Update counters for toast
        missedMatchCoolDownCount++

        //Bail early
        if (selfUser.gender == Gender.FEMALE &&
            missedMatchShownOnce &&
            missedMatchCoolDownCount != appConfiguration.missedMatchCoolDown().value
        ) {
            return
        }

        //Check if the person they just swiped on is in the list of previous misses
        val potentialMatch = willCauseMutualMatchList.firstOrNull { it.id == data.user.id }
        // A toast shows only for a NO swipe on someone in the mutual-match list, and only for a
        // member without a subscription and with tutorialVisibility at 0.
        val finalMatch = when {
            potentialMatch == null -> null
            memberManager.hasSubscriptionLevel() -> null
            tutorialVisibility != 0 -> null
            data.decision != SwipeDecision.NO -> null
            else -> potentialMatch
        }

        if (finalMatch == null) return
        dismissMissedMatchOnNextSwipe = true

        // Showing a toast restarts the cooldown count from zero.
        missedMatchCoolDownCount = 0
        missedMatchShownOnce = true

        var text: String = resources.getString(2131952808)
        val icon: Int

        // A missing interaction history counts as a Dating intent.
        val intent =
            finalMatch.interactionHistory?.receivedIntent ?: ConnectionType.Dating

        // The alternate text and icon need both a Dating intent and Dating search mode. Otherwise
        // the default text is kept.
        if (intent.code == ConnectionType.Dating.code) {
            if (currentSearchModeFacade.currentSearchMode.value?.mode == SearchMode.Dating) {
                text = resources.getString(2131952807)
                icon = 2131231542
            } else {
                icon = 2131231543
            }
        } else {
            icon = 2131231543
        }


        dispatchCommand(
            SwiperCommand.ShowMissedMatchToast(
                user = finalMatch,
                text = text,
                icon = icon
            )
        )
    }

    fun incrementPromptCount() {
        val count = prefs.promptCount
        // The count is capped at 10. For example, 9 becomes 10, and 10 stays 10.
        if (count < 10) {
            prefs.promptCount = count + 1
        }
    }
}
