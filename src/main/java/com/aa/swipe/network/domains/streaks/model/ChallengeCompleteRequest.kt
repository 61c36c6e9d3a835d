package com.aa.swipe.network.domains.streaks.model

import com.squareup.moshi.Json

/**
 * Ends a challenge, done or skipped.
 */
data class ChallengeCompleteRequest(
    @Json(name = "challengeType") val challengeType: Int,
    @Json(name = "completed") val completed: Boolean = false,
    @Json(name = "isSkipped") val isSkipped: Boolean = false,
)
