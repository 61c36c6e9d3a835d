/*
 * Prepares a loaded rewarded ad for showing. It gathers reward, user, device, site and rate-card
 * identifiers into custom data for server-side reward verification, attaches that data to the ad,
 * and connects a dismissal callback. All of this runs on the scope manager's dispatcher, and the
 * same ad data object is returned.
 */
package com.aa.swipe.ratecard.domain

import analytics.AnalyticsKey
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.ServerSideVerificationOptions
import com.aa.swipe.network.id.AppIdProvider
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.network.id.awaitAppId
import kotlinx.coroutines.withContext
import ratecard2.RateCardType
import ratecard2.RewardAdData
import scope.ScopeManager

class RewardedAdLauncher(
    private val scope: ScopeManager,
    private val profileRepo: ProfileRepository,
    private val appIdProvider: AppIdProvider,
    private val userIdProvider: UserIdProvider,
    private val siteId: String
) {
    // Falls back to the loaded profile when no user id is available from the provider.
    private suspend fun resolveUserId(): String {
        val fromProvider = userIdProvider.getUserId()
        if (fromProvider.isNotBlank()) return fromProvider
        // With no profile data or id, the result is an empty string, and the entry is still
        // written.
        return profileRepo.getSelfUser().data?.id ?: ""
    }

    suspend fun prepareRewardedAd(
        rewardedAd: RewardAdData,
        impressionId: String,
        rateCardType: RateCardType,
        onAdDismissed: () -> Unit
    ): RewardAdData = withContext(scope.dispatcher()) {
        // AnalyticsKey.encode turns this nullable-valued map into the single custom-data string.
        val params = mutableMapOf<AnalyticsKey, Any?>()
        params[AnalyticsKey.RewardId] = rewardedAd.id
        params[AnalyticsKey.PublicUserId] = resolveUserId()
        params[AnalyticsKey.ConsumableType] = rateCardType.name
        params[AnalyticsKey.SiteId] = siteId
        params[AnalyticsKey.RateCardImpressionId] = impressionId
        // Suspends until the app id is available.
        params[AnalyticsKey.DeviceId] = appIdProvider.getAppId().awaitAppId()
        val verificationOptions = ServerSideVerificationOptions.Builder()
            .setCustomData(AnalyticsKey.encode(params))
            .build()
        // The options must be set before the ad is shown for the custom data to reach
        // verification.
        rewardedAd.ad.setServerSideVerificationOptions(verificationOptions)
        rewardedAd.ad.setFullScreenContentCallback(
            object : FullScreenContentCallback() {
                // Only dismissal is forwarded, and the other full-screen events keep their empty
                // default handlers.
                override fun onAdDismissedFullScreenContent() {
                    onAdDismissed()
                }
            })
        rewardedAd
    }
}
