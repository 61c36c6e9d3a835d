/*
 * Moshi codegen model for a page of spotlight results: `totalItems` is required, and `items` falls
 * back to an empty list when the key is absent.
 */
package com.aa.swipe.network.domains.spotlight.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpotlightResponse(
    @Json(name = "totalItems") val totalItems: Int,
    @Json(name = "items") val items: List<SpotlightResponseItem> = emptyList(),
)
