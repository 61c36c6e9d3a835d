package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json

/** A rate card's or an offer's banner: its title and subtitle, its text and its image. */
data class BannerDto(
    @Json(name = "title") val title: String? = null,
    @Json(name = "subTitle") val subTitle: String? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "url") val url: String? = null,
)
