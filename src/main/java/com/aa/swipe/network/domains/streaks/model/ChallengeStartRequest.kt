package com.aa.swipe.network.domains.streaks.model

import com.squareup.moshi.Json

/**
 * Starts a challenge.
 */
data class ChallengeStartRequest(
    @Json(name = "challengeType") val challengeType: Int,
)
