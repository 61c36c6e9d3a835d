/*
 * Describes one config section item. Type, value and icon must all appear in the JSON, while
 * hasTitle falls back to false when absent.
 */
package com.aa.swipe.network.domains.config.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.aa.swipe.network.domains.config.dto.SwiperConfigSectionItemIcon
import com.aa.swipe.network.domains.config.dto.SwiperConfigSectionItemType

@JsonClass(generateAdapter = true)
internal data class SwiperConfigSectionItemDto(
    @Json(name = "type")
    val type: SwiperConfigSectionItemType,
    @Json(name = "value")
    val value: Int,
    @Json(name = "icon")
    val icon: SwiperConfigSectionItemIcon,
    @Json(name = "hasTitle")
    val hasTitle: Boolean = false,
)
