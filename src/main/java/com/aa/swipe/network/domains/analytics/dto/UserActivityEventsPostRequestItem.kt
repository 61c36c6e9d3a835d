package com.aa.swipe.network.domains.analytics.dto

import com.squareup.moshi.Json
import java.util.Date

/**
 * One user-activity event as the app uploads it: its name, when it happened (UTC) and its properties.
 */
data class UserActivityEventsPostRequestItem(
    @Json(name = "eventName") val eventName: String,
    @Json(name = "eventTimeUtc") val eventTimeUtc: Date,
    @Json(name = "properties") val properties: Map<String, String> = emptyMap(),
)
