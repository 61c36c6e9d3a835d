package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json

/** A text block of a discount interstitial (its title, or its banner with the banner's text). */
data class RateCardDiscountsResourcesDto(
    @Json(name = "title") val title: String? = null,
    @Json(name = "subTitle") val subTitle: String? = null,
    @Json(name = "text") val text: String? = null,
)
