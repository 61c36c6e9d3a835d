package com.aa.swipe.network.domains.analytics.model

import com.squareup.moshi.Json

/**
 * The answer to an application event upload.
 */
data class TrackApplicationEventV2PostResponse(
    @Json(name = "id") val id: String? = null,
)
