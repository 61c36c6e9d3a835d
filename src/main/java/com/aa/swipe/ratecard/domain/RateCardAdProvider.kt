package com.aa.swipe.ratecard.domain

import ads.AdSlot
import android.content.Context
import com.aa.swipe.settings.DevSettings
import com.elvodex.util.getStringOrNull
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.logging2.AppLogger
import ratecard2.RateCardType
import ratecard2.RewardAdData
import scope.ScopeManager
import java.util.UUID

/**
 * Provider for rewarded ad data in the rate card flow.
 *
 * @property context Android context for loading ads
 * @property scope Scope manager for coroutine operations
 * @see RewardedAd for Google AdMob rewarded ad implementation
 */
class RateCardAdProvider(
    private val context: Context,
    private val scope: ScopeManager,
) {
    /**
     * Loads a rewarded ad for the specified rate card type.
     * Uses the appropriate ad unit ID based on the benefit type and current ad source in DevSettings.
     *
     * @param rateCardType The type of benefit determining which ad unit to use
     * @return RewardAdData containing the loaded ad and its unique identifier, or null if ad loading fails
     */
    suspend fun getRewardAdData(rateCardType: RateCardType): RewardAdData? {
        return withContext(scope.getContext()) {
            val adRequest = AdRequest.Builder()
                .build()

            val adSource = DevSettings.adSource
            // Only BoostType uses the boost slot; super like and every other type use the likes
            // plus slot.
            val adStringId =
                if (rateCardType == RateCardType.BoostType)
                    adSource.getAdStringId(AdSlot.Boost)
                else adSource.getAdStringId(AdSlot.LikesPlus)

            // If the ad source's string resource is missing, no load is attempted and the result
            // is null.
            val adUnitId =
                context.getStringOrNull(adStringId) ?: return@withContext null

            // A failed load resumes with null instead of throwing, so it also ends in a null
            // result.
            val rewardedAd =
                withContext(scope.mainContext()) {
                    suspendCancellableCoroutine<RewardedAd?> { continuation ->
                        RewardedAd.load(context, adUnitId, adRequest, AdLoadCallback(continuation))
                    }
                } ?: return@withContext null

            // Each successful load gets a new random key, so two loads of the same ad unit are
            // told apart.
            RewardAdData(
                id = UUID.randomUUID().toString(),
                ad = rewardedAd,
            )
        }
    }

    /**
     * The continuation is resumed once, by whichever of the two callbacks is called.
     */
    private class AdLoadCallback(
        private val continuation: CancellableContinuation<RewardedAd?>,
    ) : RewardedAdLoadCallback() {
        override fun onAdFailedToLoad(adError: LoadAdError) {
            AppLogger.logDebug("RateCardActivity", adError.toString())
            continuation.resume(null) { }
        }

        override fun onAdLoaded(ad: RewardedAd) {
            AppLogger.logDebug("RateCardActivity", "Ad was loaded.")
            continuation.resume(ad) { }
        }
    }
}
