package com.aa.swipe.network.domains.infrastructure.model

import com.squareup.moshi.Json

/**
 * One named client configuration; its value is a JSON document carried as a string, keyed by app
 * id (e.g. {"<appId>":{"swiper":"..."}}).
 */
data class ClientConfiguration(
    @Json(name = "name") val key: String,
    @Json(name = "json") val json: String? = null,
)
