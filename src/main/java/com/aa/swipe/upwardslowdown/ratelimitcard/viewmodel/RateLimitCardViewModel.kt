/*
 * Holds the state of the rate-limit card and turns user actions on it into navigation commands and
 * analytics events. launchDatingDetails stores the review and moves the state to SlowdownReached
 * with an expiry date. When the countdown listener finishes, the state moves to SlowdatingRemoved.
 * showSlowdownIfEligible and resetSlowdownState return the card to SlowdownNotReached. The
 * people-missed action only works after a review has been stored, because the stored review is
 * what the command carries.
 */
package com.aa.swipe.upwardslowdown.ratelimitcard.viewmodel

import analytics.AnalyticsEventBuilder
import analytics.AnalyticsEvent
import androidx.lifecycle.viewModelScope
import com.aa.swipe.R
import com.aa.swipe.ads.SwipeCountManager
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.app.swipe.main.MainSessionHolder
import com.aa.swipe.main.MemberManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.model.Gender
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.ui.countdowntextview.CountDownTextViewListener
import com.aa.swipe.upwardslowdown.peoplemissed.model.SlowDatingReview
import com.aa.swipe.upwardslowdown.ratelimitcard.model.DatingDetails
import com.aa.swipe.upwardslowdown.ratelimitcard.model.RateLimitCardAction
import com.aa.swipe.upwardslowdown.ratelimitcard.model.RateLimitCardCommand
import com.aa.swipe.upwardslowdown.ratelimitcard.model.RateLimitCardState
import com.elvodex.util.Preferences
import com.elvodex.util.FeatureFlags
import com.elvodex.util.SearchGenderRules
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RateLimitCardViewModel(
    private val prefs: Preferences,
    private val profileRepo: ProfileRepository,
    private val eventTrackingManager: EventTrackingManager,
    private val memberManager: MemberManager,
    private val swipeCountManager: SwipeCountManager,
    private val defaultUrl: String,
    private val appConfiguration: PreferenceFlows,
) : MviViewModel<RateLimitCardState>(RateLimitCardState.SlowdownNotReached) {
    companion object {
        private const val TAG = "Upward Slowdown"
        const val suffixColorRes = R.color.black
    }

    private var job: Job? = null
    /**
     * Starts out holding the source origin, and trackEvent merges extra data into it, so those
     * entries stay in every later event.
     */
    private val analyticsMap = mutableMapOf("sourceOrigin" to sourceOrigin())
    private var slowDatingReview: SlowDatingReview? = null
    private fun trackEvent(eventType: AnalyticsEvent, additionalData: Map<String, String>? = null) {
        additionalData?.let {
            analyticsMap.putAll(it)
        }
        eventTrackingManager.track(
            AnalyticsEventBuilder()
                .eventName(eventType.name)
                .properties(analyticsMap)
                .build(),
        )
    }

    override suspend fun handleAction(action: MviAction) {
        // Actions whose string form FeatureFlags.shouldProceed rejects are dropped before any
        // branch runs.
        if (!FeatureFlags.shouldProceed(action.toString())) return
        when (action) {
            RateLimitCardAction.PeopleMissedButtonSelected -> {
                // Stays null until launchDatingDetails runs, so a tap before that sends no event
                // and no navigation.
                slowDatingReview?.let { slowDatingReview ->
                    trackEvent(AnalyticsEvent.USD_SECOND_LOOK_CTA_TAPPED)
                    dispatchCommand(RateLimitCardCommand.GoToPeopleMissedScreen(slowDatingReview))
                }
            }
            RateLimitCardAction.USDCommunityButtonSelected -> {
                // The flag is saved before navigating, so it is recorded even if the community
                // screen never opens.
                prefs.setUsdCommunityClicked(true)
                dispatchCommand(RateLimitCardCommand.GoToCommunitiesExperience)
            }
            else -> {}
        }
    }

    fun resetSlowdownState() {
        dispatchState(RateLimitCardState.SlowdownNotReached)
    }

    suspend fun hasPremiumAccess(): Boolean = false

    // Falls back to a default gender when the profile has no search criteria
    suspend fun fetchGender(): Gender =
        profileRepo.getSelfUser().data?.searchCriteria?.gender
            ?: SearchGenderRules.forGender(MainSessionHolder.current())

    fun showSlowdownIfEligible() {
        // Either tier flag enabled is enough, for example tier one on and tier two off.
        val shouldDismiss =
            appConfiguration.isTierOneEnabled.value || appConfiguration.isTierTwoEnabled.value
        // A reset happens only if the card is currently reached and the member has a subscription
        // level; otherwise the state is left as it is.
        if (shouldDismiss && state.value is RateLimitCardState.SlowdownReached) {
            if (memberManager.hasSubscriptionLevel()) {
                resetSlowdownState()
            }
        }
    }

    val countDownListener =
        object : CountDownTextViewListener() {
            override fun onCountdownFinished(): String {
                // Ends the slowdown once the timer reaches zero, and still returns the parent
                // listener's text.
                dispatchState(RateLimitCardState.SlowdatingRemoved)
                return super.onCountdownFinished()
            }
        }

    private fun sourceOrigin(): String = TAG

    // Shows the limit card until the limit lifts; its review lists the people passed on.
    private fun datingDetailsJob(datingDetails: DatingDetails) {
        // The review is stored before the state changes, so anything reacting to SlowdownReached
        // can already open the people-missed screen.
        slowDatingReview = datingDetails.slowDatingReview
        dispatchState(RateLimitCardState.SlowdownReached(datingDetails.expiryDate))
    }

    fun launchDatingDetails(datingDetails: DatingDetails) {
        // A call made while an earlier launch is still active is ignored, and the new details are
        // discarded rather than queued.
        if (job?.isActive == true) return
        job = viewModelScope.launch { datingDetailsJob(datingDetails) }
    }
}
