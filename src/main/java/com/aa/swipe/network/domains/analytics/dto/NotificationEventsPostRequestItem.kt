package com.aa.swipe.network.domains.analytics.dto

import com.squareup.moshi.Json
import java.util.Date

/**
 * One application (notification) event as the app uploads it.
 */
data class NotificationEventsPostRequestItem(
    @Json(name = "eventName") val eventName: String,
    @Json(name = "eventTimeUtc") val eventTimeUtc: Date,
    @Json(name = "properties") val properties: Map<String, String> = emptyMap(),
)
