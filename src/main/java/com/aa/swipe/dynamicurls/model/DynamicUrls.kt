package com.aa.swipe.dynamicurls.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The API and realtime (websync) addresses the server hands out, valid for [timeToLive]. */
@JsonClass(generateAdapter = true)
data class DynamicUrls(
    @Json(name = "apiUrl") val apiUrl: String? = null,
    @Json(name = "websyncUrl") val websyncUrl: String? = null,
    @Json(name = "ttl") val timeToLive: Int? = null,
)
