package com.aa.swipe.network.domains.streaks.model

import com.squareup.moshi.Json

/**
 * The member's current streak: how many days in a row, the weekday it started on, and the text the
 * streak toast shows for it.
 */
data class Streak(
    @Json(name = "count") val count: Int = 0,
    @Json(name = "startDay") val startDay: Int = 0,
    @Json(name = "title") val title: String? = null,
)
