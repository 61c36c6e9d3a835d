package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.Json

/**
 * Whether to offer a power boost now, and when.
 */
data class PowerBoostInterstitialResult(
    @Json(name = "eligible") val eligible: Boolean? = null,
    @Json(name = "minBoostRequired") val minBoostRequired: Int? = null,
    @Json(name = "interstitialId") val interstitialId: String? = null,
    @Json(name = "swipeCountToShow") val swipeCountToShow: Int? = null,
)
