package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json

/** How a premium feature is shown on the rate card: its title, text and icon. */
data class DisplayContentDto(
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "iconUrl") val iconUrl: String? = null,
)
