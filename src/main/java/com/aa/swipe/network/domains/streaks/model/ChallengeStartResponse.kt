package com.aa.swipe.network.domains.streaks.model

import com.squareup.moshi.Json

/**
 * The started challenge.
 */
data class ChallengeStartResponse(
    @Json(name = "challenge") val challenge: Challenge? = null,
)
