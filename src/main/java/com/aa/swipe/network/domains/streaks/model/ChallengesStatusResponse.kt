package com.aa.swipe.network.domains.streaks.model

import com.squareup.moshi.Json

/**
 * The challenges open to the member.
 */
data class ChallengesStatusResponse(
    @Json(name = "challenges") val challenges: List<Challenge>? = null,
)
