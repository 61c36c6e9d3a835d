/*
 * Pairs a siteId with an integer value, which DiscoverPhotoUpdateEntryJsonAdapter reads and writes
 * as a JSON object.
 */
package com.aa.swipe.network.domains.infrastructure.moshi

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DiscoverPhotoUpdateEntry(
    @Json(name = "siteId") val siteId: String,
    @Json(name = "value") val value: Int,
)
