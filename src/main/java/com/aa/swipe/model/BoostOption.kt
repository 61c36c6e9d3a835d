package com.aa.swipe.model

/** A boost the member can start: [count] boosts spent for a [multiplier] times visibility. */
data class BoostOption(
    val count: Int,
    val multiplier: Int,
)
