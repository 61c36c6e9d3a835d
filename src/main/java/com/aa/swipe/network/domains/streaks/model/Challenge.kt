package com.aa.swipe.network.domains.streaks.model

import com.squareup.moshi.Json

/**
 * A challenge the member can take, with its state.
 */
data class Challenge(
    @Json(name = "challengeType") val challengeType: Int,
    /** The challenge's state, by name (e.g. NotStarted). */
    @Json(name = "status") val status: String? = null,
    @Json(name = "isActive") val isActive: Boolean = false,
    @Json(name = "reward") val reward: Reward? = null,
)
