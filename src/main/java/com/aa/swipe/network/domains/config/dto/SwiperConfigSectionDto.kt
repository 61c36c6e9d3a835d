/*
 * Holds one config section's item list, read from the JSON key "items", which is null when the key
 * is absent.
 */
package com.aa.swipe.network.domains.config.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SwiperConfigSectionDto(
    @Json(name = "items")
    val items: List<SwiperConfigSectionItemDto>? = null,
)
