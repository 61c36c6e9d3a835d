/*
 * Pairs a Google Mobile Ads rewarded ad with a string id.
 */
package ratecard2

import com.google.android.gms.ads.rewarded.RewardedAd

/**
 * As a data class, equality compares both id and ad.
 */
data class RewardAdData(val id: String, val ad: RewardedAd)
