package com.aa.swipe.network.domains.streaks.model

import com.squareup.moshi.Json

/**
 * The member's current streak: how many days in a row, and the weekday it started on.
 */
data class Streak(
    @Json(name = "count") val count: Int = 0,
    @Json(name = "startDay") val startDay: Int = 0,
)
