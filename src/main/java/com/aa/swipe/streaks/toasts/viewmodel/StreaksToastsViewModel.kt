package com.aa.swipe.streaks.toasts.viewmodel

import analytics.AnalyticsEventBuilder
import analytics.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.streaks.model.Reward
import com.aa.swipe.network.domains.streaks.model.Streak
import com.aa.swipe.network.domains.streaks.model.StreaksStatusResponse
import com.aa.swipe.streaks.toasts.model.StreaksToastsAction
import com.aa.swipe.streaks.toasts.model.StreaksToastsCommand
import com.aa.swipe.streaks.toasts.model.StreaksToastsState
import features.FeatureFlags
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rewards.RewardType
import streakevents.StreakEventType
import app.streak.StreakItem
import streaks.StreaksRepository
import java.util.LinkedHashMap

/**
 * ViewModel for managing state and actions related to the streaks toasts.
 * This ViewModel handles the display of streak-related information such as streak toasts,
 * rewards toasts, and interactions with the streaks repository.
 *
 * @property streaksRepo Repository for managing streaks data.
 * @property eventTrackingManager Manager for tracking analytics events.
 * @property config Accessor for feature flag
 */
class StreaksToastsViewModel(
    private val streaksRepo: StreaksRepository,
    private val eventTrackingManager: EventTrackingManager,
    private val config: PreferenceFlows,
) : MviViewModel<StreaksToastsState>(
        initialState = StreaksToastsState.StreaksDefault,
    ) {
    /**
     * Holds the reward type from the last response that carried a reward and is read when the
     * rewards toast is clicked. While it is null, a click navigates to spotlights.
     */
    private var rewardsType: RewardType? = null

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            StreaksToastsAction.HideStreaksToasts -> {
                dispatchState(StreaksToastsState.StreaksDefault)
            }
            StreaksToastsAction.RewardsToastClicked -> {
                when (rewardsType) {
                    // Only these rewards hide the toast before navigating. The spotlights path
                    // leaves the toast state as it is.
                    RewardType.TopSpot, RewardType.LikePlus, RewardType.Note -> {
                        // Hide the rewards toast and navigate to the profile for these rewards
                        dispatchState(StreaksToastsState.StreaksRewardsToastHidden)
                        dispatchCommand(StreaksToastsCommand.NavigateToProfile)
                    }
                    else -> {
                        // Navigate to spotlights for any other reward
                        dispatchCommand(StreaksToastsCommand.NavigateToSpotlights)
                    }
                }
            }
            StreaksToastsAction.PostStreakLogin -> refreshOnAppOpen()
        }
    }

    /**
     * Builds seven days from startDay: achieved for the first count days, then unachieved days
     * continuing from the last one. For example, startDay 10 and count 3 give 10, 11 and 12
     * achieved, and 13 to 16 not achieved. A count of 0 yields seven unachieved days starting at
     * startDay. A count above 7 yields count achieved days and
     * nothing more.
     */
    fun buildStreakDays(streak: Streak): MutableList<StreakItem> {
        val streakItems = mutableListOf<StreakItem>()
        val missingDaysCount = STREAK_LENGTH - streak.count

        for (i in 0 until streak.count) {
            streakItems.add(StreakItem(streak.startDay + i, true))
        }

        for (i in 0 until missingDaysCount) {
            val lastDay = streakItems.lastOrNull()?.day ?: (streak.startDay - 1)
            lastDay?.let {
                streakItems.add(StreakItem(it + 1, false))
            }
        }

        return streakItems
    }

    fun handleStatusResponse(data: StreaksStatusResponse) {
        // A reward takes the place of the streak toast, so each response shows only one of the two
        // toasts. In both cases the repository streaks are reset afterwards.
        if (data.reward != null) {
            rewardsType = data.reward.rewardType
            showRewardToast(data.reward)
            showRewardsToastAndTrack(data, data.performHaptic)
        } else {
            val streakItems = buildStreakDays(data.streak)
            showStreakToastAdapter(data.streak, streakItems)
            showStreakToast(data.performHaptic)
        }
        refreshStreaks()
    }

    fun refreshOnAppOpen() {
        // The AppOpen event is posted only when both the feature flag and the streaks toast
        // preference are on.
        if (FeatureFlags.Streaks.isEnabled() &&
            config.streaksEnabled.value
        ) {
            viewModelScope.launch { streaksRepo.postEvent(StreakEventType.AppOpen) }
        }
    }

    fun refreshStreaks() {
        viewModelScope.launch { streaksRepo.resetStreaks() }
    }

    /**
     * Sends only the event name, with no parameters.
     */
    private fun trackEvent(event: AnalyticsEvent) {
        eventTrackingManager.trackEvent(
            AnalyticsEventBuilder()
                .name(event.name)
                .build(),
        )
    }

    fun showStreakToastAdapter(
        streak: Streak,
        streakItems: MutableList<StreakItem>,
    ) {
        viewModelScope.launch {
            dispatchCommand(
                StreaksToastsCommand.SetupStreaksToastAdapter(streak, streakItems),
            )
        }
    }

    fun showRewardToast(reward: Reward) {
        viewModelScope.launch {
            dispatchCommand(StreaksToastsCommand.SetupRewardToast(reward))
        }
    }

    fun showRewardsToastAndTrack(
        streaksResponse: StreaksStatusResponse,
        performHaptic: Boolean?,
    ) {
        trackEvent(AnalyticsEvent.STREAKS_REWARDS_TOAST_DISPLAYED)
        dispatchState(StreaksToastsState.StreaksRewardsToastShown(performHaptic))
        // Hiding the toast and tracking the finished event both wait out the 7-second timer. If
        // the scope is cancelled first, neither happens.
        viewModelScope.launch {
            delay(REWARDS_TIMER)
            dispatchState(StreaksToastsState.StreaksRewardsToastHidden)
            val eventParams =
                LinkedHashMap<String, String>().apply {
                    put("StreakCount", streaksResponse.streak.count.toString())
                    put("RewardType", streaksResponse.reward?.rewardType?.name.orEmpty())
                }
            eventTrackingManager.trackEvent(
                AnalyticsEventBuilder()
                    .name("STREAKS_REWARDS_TOAST_FINISHED")
                    .params(eventParams)
                    .build(),
            )
        }
    }

    fun showStreakToast(performHaptic: Boolean?) {
        trackEvent(AnalyticsEvent.STREAKS_TOAST_DISPLAYED)
        dispatchState(StreaksToastsState.StreaksToastShown(performHaptic))
        // The streak toast hides after 5 seconds, shorter than the 7-second rewards toast.
        viewModelScope.launch {
            delay(STREAKS_TIMER)
            dispatchState(StreaksToastsState.StreakToastHidden)
        }
    }

    companion object {
        private const val STREAK_LENGTH = 7
        private const val REWARDS_TIMER = 7000L
        private const val STREAKS_TIMER = 5000L
    }
}
