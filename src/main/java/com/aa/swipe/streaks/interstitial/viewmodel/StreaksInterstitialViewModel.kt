/*
 * Drives the streaks interstitial, which shows either an intro screen when there is no reward or a
 * reward screen built from a Reward. showReward fills the Loaded state with the reward,
 * decline-button visibility and image, then starts a coroutine that refreshes membership and
 * resets streaks. User taps arrive as actions through handleAction and end in one-off commands,
 * such as dismissing, starting a boost or claiming a Nift, while state only records what is on
 * screen.
 */
package com.aa.swipe.streaks.interstitial.viewmodel

import androidx.lifecycle.viewModelScope
import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.app.swipe.main.BoostSource
import com.aa.swipe.main.MemberManager
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.streaks.model.Reward
import com.aa.swipe.streaks.interstitial.model.StreaksInterstitialAction
import com.aa.swipe.streaks.interstitial.model.StreaksInterstitialCommand
import com.aa.swipe.streaks.interstitial.model.StreaksInterstitialState
import com.elvodex.util.Preferences as AppPreferences
import analytics.AnalyticsEventBuilder
import kotlinx.coroutines.launch
import rewards.RewardType
import streaks.StreaksRepository

class StreaksInterstitialViewModel(
    private val prefs: AppPreferences,
    private val memberManager: MemberManager,
    private val streaksRepo: StreaksRepository,
    private val eventTrackingManager: EventTrackingManager
) : MviViewModel<StreaksInterstitialState>(
    initialState = StreaksInterstitialState.Default,
) {
    /**
     * Only the three tap actions are matched; any other action falls through and does nothing.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is StreaksInterstitialAction.AcceptTapped -> onAcceptTapped()
            is StreaksInterstitialAction.DeclineTapped -> onDeclineTapped()
            is StreaksInterstitialAction.DismissTapped -> onDismissTapped()
        }
    }

    /**
     * Only Nift and TopSpot rewards offer a decline button; every other type shows accept alone.
     */
    fun shouldShowDeclineButton(reward: Reward): Boolean {
        return reward.rewardType == RewardType.Nift || reward.rewardType == RewardType.TopSpot
    }

    /**
     * Types without their own image fall back to the boosted-likes drawable. Each call for a Nift
     * fires the granted event, so showReward with a Nift reward tracks it once.
     */
    fun getRewardImageResId(reward: Reward): Int {
        return when(reward.rewardType) {
            RewardType.Nift -> {
                // Showing a Nift reward counts as granting it
                eventTrackingManager.trackEvent(
                    analyticsEvent = AnalyticsEventBuilder()
                        .setEventName("STREAKS_REWARDS_INTERSTITIAL_NIFT_GRANTED")
                        .build()
                )

                R.drawable.ic_nift
            }

            RewardType.Note -> R.drawable.ic_gift_note
            RewardType.LikePlus -> R.drawable.ic_gift_boosted_likes
            RewardType.TopSpot -> R.drawable.ic_top_of_stack
            else -> R.drawable.ic_gift_boosted_likes
        }
    }

    private suspend fun onAcceptTapped() {
        val reward = state.value.reward

        // A null reward means the intro screen is showing, so accepting only logs the intro tap
        // and closes.
        if (reward == null) {
            eventTrackingManager.trackEvent(
                analyticsEvent = AnalyticsEventBuilder()
                    .setEventName("STREAKS_INTRO_INTERSTITIAL_TAPPED")
                    .build())

            dispatchCommand(StreaksInterstitialCommand.DismissInterstitial)

            return
        }


        when(reward.rewardType) {
            RewardType.TopSpot -> {
                // TopSpot is redeemed here by starting a boost tagged with the streaks source,
                // then the interstitial closes.
                memberManager.startBoost(
                    source = BoostSource.STREAKS
                )

                dispatchCommand(StreaksInterstitialCommand.DismissInterstitial)
            }
            RewardType.Nift -> {
                eventTrackingManager.trackEvent(
                    analyticsEvent = AnalyticsEventBuilder()
                        .setEventName("STREAKS_REWARDS_INTERSTITIAL_NIFT_TAPPED")
                        .build())

                // With no accept URL the command carries an empty string. The Nift branch does not
                // dismiss; the claim command is left to handle that.
                val giftUrl = state.value.reward?.acceptCtaAction?.url ?: ""

                dispatchCommand(StreaksInterstitialCommand.ClaimNiftReward(giftUrl = giftUrl))
            }
            else -> {
                dispatchCommand(StreaksInterstitialCommand.DismissInterstitial)
            }
        }
    }

    private suspend fun onDeclineTapped() {
        onDismissTapped()
    }

    private suspend fun onDismissTapped() {
        // The Dismiss state copies the current reward, button visibility and image so the screen
        // keeps its content while closing. It is dispatched before the dismiss command.
        dispatchState(
            StreaksInterstitialState.Dismiss(
                streaksReward = state.value.reward,
                isDeclineButtonVisible = state.value.declineButtonVisibility,
                rewardImageId = state.value.rewardImageResId
            )
        )

        dispatchCommand(StreaksInterstitialCommand.DismissInterstitial)
    }

    fun showReward(reward: Reward?) {
        // The intro path stores the per-account intro preference and tracks the display itself,
        // and it skips startIntroFlow.
        if (reward == null) {
            dispatchState(
                StreaksInterstitialState.Loaded()
            )

            prefs.setShowStreaksIntroForAccount(showStreaksIntroForAccount = true)

            eventTrackingManager.trackEvent(
                analyticsEvent = AnalyticsEventBuilder()
                    .setEventName("STREAKS_INTRO_INTERSTITIAL_DISPLAYED")
                    .build())

            return
        }

        dispatchState(
            StreaksInterstitialState.Loaded(
                streaksReward = reward,
                isDeclineButtonVisible = shouldShowDeclineButton(reward),
                rewardImageId = getRewardImageResId(reward)
            )
        )

        startIntroFlow()
    }

    /**
     * Streaks are reset every time, but the intro event fires only when the state holds no reward.
     * Called from showReward, a reward is already set, so nothing is tracked.
     */
    private suspend fun trackIntroDisplayed() {
        streaksRepo.resetStreaks()

        if (state.value.reward == null) {
            eventTrackingManager.trackEvent(
                analyticsEvent = AnalyticsEventBuilder()
                    .setEventName("STREAKS_INTRO_INTERSTITIAL_DISPLAYED")
                    .build())
        }
    }

    private suspend fun refreshMembership() {
        memberManager.fetchMemberInfo()
    }

    fun startIntroFlow() {
        // The coroutine runs in viewModelScope, refreshing membership first and only then
        // resetting streaks.
        viewModelScope.launch {
            // Membership is refreshed before streaks are reset and, for the intro screen, the display is tracked. This
            // coroutine is cancelled if the ViewModel is cleared.
            refreshMembership()
            trackIntroDisplayed()
        }
    }

}
