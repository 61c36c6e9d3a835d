package com.aa.swipe.network.domains.interactions.dto

import com.squareup.moshi.Json

/**
 * A complaint about a member: the reason (a complaint reason id) and the member's own words.
 */
data class ReportUserDto(
    @Json(name = "userId") val userId: String,
    @Json(name = "reason") val reason: Int,
    @Json(name = "message") val message: String,
)
