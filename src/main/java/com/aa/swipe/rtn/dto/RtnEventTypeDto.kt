/*
 * Holds one realtime event: its badge type and an optional payload that defaults to null.
 */
package com.aa.swipe.rtn.dto

import rtn.event.BadgeType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
@JsonClass(generateAdapter = true)
data class RtnEventTypeDto(
    @Json(name = "eventType")
    val type: BadgeType,
    @Json(name = "data")
    val data: RtnEventDto? = null,
)
