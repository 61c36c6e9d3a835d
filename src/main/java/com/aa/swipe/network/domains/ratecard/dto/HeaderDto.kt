package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json

/** The rate card's heading. */
data class HeaderDto(
    @Json(name = "title") val title: String? = null,
    @Json(name = "subTitle") val subTitle: String? = null,
)
