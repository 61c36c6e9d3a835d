package com.aa.swipe.network.domains.streaks.model

import com.squareup.moshi.Json

/**
 * The member's streak, the reward it earned now (if any) and the open challenges.
 */
data class StreaksStatusResponse(
    @Json(name = "streak") val streak: Streak = Streak(),
    @Json(name = "reward") val reward: Reward? = null,
    @Json(name = "performHaptic") val performHaptic: Boolean? = null,
    @Json(name = "challenges") val challenges: List<Challenge>? = null,
)
