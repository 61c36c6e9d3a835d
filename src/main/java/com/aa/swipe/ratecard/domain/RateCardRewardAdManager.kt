package com.aa.swipe.ratecard.domain

import android.app.Activity
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.app.swipe.main.MainSessionHolder
import com.elvodex.util.awaitNonNull
import analytics.AnalyticsEventBuilder
import analytics.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ratecard2.RateCardType
import ratecard2.RewardAdData

class RateCardRewardAdManager(
    private val eventTrackingManager: EventTrackingManager,
    private val loadRewardAdUseCase: RateCardAdProvider,
    private val prepareRewardAdToStartUseCase: RewardedAdLauncher,
    private val rewardAdFinishedUseCase: RewardedVideoGrantUseCase,
    private val getRewardAdEligibilityUseCase: RateCardEligibilityUseCase,
) {
    private var rewardedAd: RewardAdData? = null
    private var rewardVideoGrantResult: MutableStateFlow<Boolean?> = MutableStateFlow(null)

    /**
     * Delivers the reward grant result to [onAdFinished].
     *
     * If the grant result is not available yet, waits until a non-null value is published.
     */
    private suspend fun deliverRewardGrant(onAdFinished: suspend (Boolean) -> Unit) {
        // A result published before this call is used at once; otherwise this suspends until
        // completeRewardedVideo publishes one, whichever of impression or dismissal comes first.
        onAdFinished(rewardVideoGrantResult.value ?: rewardVideoGrantResult.awaitNonNull())
    }

    /**
     * Returns the reward-ad eligibility for the given rate card type.
     *
     * @param type the current purchase context.
     */
    suspend fun getRewardAdEligibility(type: RateCardType): EligibilityResult {
        return getRewardAdEligibilityUseCase.getEligibility(type)
    }

    /**
     * Loads the reward ad and updates the analytics for the rate card context.
     *
     * @param rateCardType the current purchase context.
     * @param sourceImpressionId the impression id of the rate card.
     * @return `true` if the ad is ready to show, `false` if loading failed.
     */
    suspend fun loadRewardAd(rateCardType: RateCardType, sourceImpressionId: String): Boolean {
        // An ad already loaded is kept, so repeat calls return true without reloading or tracking
        // another event.
        if (rewardedAd != null) return true

        rewardedAd = loadRewardAdUseCase.getRewardAdData(rateCardType)

        return if (rewardedAd == null) {
            trackRewardEvent(AnalyticsEvent.REWARD_VIDEO_LOAD_FAILED, rateCardType, sourceImpressionId)
            false
        } else {
            trackRewardEvent(AnalyticsEvent.REWARD_VIDEO_CTA_SHOWN, rateCardType, sourceImpressionId)
            true
        }
    }

    /**
     * Shows the preloaded reward ad.
     *
     * [onAdFinishing] is called when the ad is dismissed; [onAdFinished] receives the grant result
     * once the prepared ad reports back.
     */
    suspend fun showRewardAd(
        activity: Activity,
        scope: CoroutineScope,
        rateCardType: RateCardType,
        sourceImpressionId: String,
        onAdFinishing: () -> Unit,
        onAdFinished: suspend (Boolean) -> Unit
    ) {
        // Without a loaded ad, nothing is tracked or shown and neither callback runs.
        val ad = rewardedAd ?: return
        rewardVideoGrantResult.value = null

        trackRewardEvent(AnalyticsEvent.REWARD_VIDEO_INITIATED, rateCardType, sourceImpressionId)

        val prepareResult = prepareRewardAdToStartUseCase.prepareRewardedAd(
            rewardedAd = ad,
            impressionId = sourceImpressionId,
            rateCardType = rateCardType,
            onAdDismissed = { scope.launch { deliverRewardGrant(onAdFinished) } },
        )

        prepareResult.ad.show(activity) {
            scope.launch {
                completeRewardedVideo(rateCardType, sourceImpressionId, onAdFinishing)
            }
        }
    }

    /**
     * Finalizes the rewarded-video flow after the ad is dismissed.
     *
     * Runs the reward grant use case and publishes its result to the local grant flow.
     *
     * @param rateCardType the current purchase context.
     * @param sourceImpressionId the impression id of the rate card.
     */
    private suspend fun completeRewardedVideo(rateCardType: RateCardType, sourceImpressionId: String, onAdFinishing: () -> Unit) {
        // Called before the ad check, so the caller is told the ad is finishing even when no ad is
        // held.
        onAdFinishing.invoke()
        val ad = rewardedAd ?: return
        rewardedAd = null
        trackRewardEvent(AnalyticsEvent.REWARD_VIDEO_FINISHED, rateCardType, sourceImpressionId)
        // Setting a non-null value resumes any deliverRewardGrant waiting on this flow.
        rewardVideoGrantResult.value = rewardAdFinishedUseCase(rateCardType, sourceImpressionId, ad.id)
    }

    /**
     * Sends reward-video analytics with both the type of the current rate card and the impression id.
     *
     * @param type the event being tracked.
     * @param rateCardType the context that determines whether the purchase is consumable.
     */
    private fun trackRewardEvent(type: AnalyticsEvent, rateCardType: RateCardType, sourceImpressionId: String) {
        val properties: MutableMap<String, String> = HashMap()
        properties["RateCardImpressionId"] = sourceImpressionId
        // Consumable rate cards report "consumable"; every other type reports "subscription".
        properties["purchaseType"] = if (rateCardType.isConsumable) "consumable" else "subscription"
        properties["Gender"] = MainSessionHolder.requireGender().name
        properties["sourceOrigin"] = "RateCardActivity"

        eventTrackingManager.track(
            AnalyticsEventBuilder()
                .eventName(type.name)
                .properties(properties)
                .build(),
        )
    }
}
