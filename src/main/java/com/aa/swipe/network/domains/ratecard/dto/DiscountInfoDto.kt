package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json

/** A discount offered under a promo id: how much off, until when. */
data class DiscountInfoDto(
    @Json(name = "discountPercentage") val discountPercentage: Int? = null,
    @Json(name = "endsAt") val endsAt: String? = null,
)
