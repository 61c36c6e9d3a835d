package com.aa.swipe.network.domains.interactions.dto

import com.squareup.moshi.Json
import java.util.Date

/**
 * A conversation the member has read, and when.
 */
data class MarkAsViewedDto(
    @Json(name = "userId") val userId: String,
    @Json(name = "lastViewedDate") val date: Date,
)
