package com.app.swipe.boost.repo

import com.app.swipe.main.BoostSource

/** An automatic boost the member's plan gives: at most [amount] boosts per start, started as [type]. */
data class BoostConfig(
    val amount: Int,
    val type: BoostSource,
)
