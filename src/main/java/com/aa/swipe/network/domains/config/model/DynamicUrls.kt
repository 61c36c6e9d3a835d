package com.aa.swipe.network.domains.config.model

import com.squareup.moshi.Json

/**
 * Hosts the backend may move the app to (taken only over HTTPS), how long they hold, and the app
 * share link with its text.
 */
data class DynamicUrls(
    @Json(name = "apiUrl") val apiUrl: String? = null,
    @Json(name = "websocketsUrl") val websocketsUrl: String? = null,
    @Json(name = "ttlSeconds") val ttlSeconds: Long? = null,
    @Json(name = "appShareDownloadText") val appShareDownloadText: String? = null,
    @Json(name = "appShareUrl") val appShareUrl: String? = null,
)
