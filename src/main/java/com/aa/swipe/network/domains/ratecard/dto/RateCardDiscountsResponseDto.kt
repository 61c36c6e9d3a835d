package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json

/** The discount interstitials the member may see, and the discounts by promo id. */
data class RateCardDiscountsResponseDto(
    @Json(name = "interstitials") val interstitials: List<GarteToInterstitialDto>? = null,
    @Json(name = "discounts") val discounts: Map<String, DiscountInfoDto>? = null,
)
