package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json

/**
 * Asks for the discounts open to the member, in their currency.
 */
data class RateCardDiscountsRequestDto(
    @Json(name = "platform") val platform: Int,
    @Json(name = "source") val source: Int,
    @Json(name = "isWebCheckout") val isWebCheckout: Boolean,
    @Json(name = "currencyType") val currencyType: String,
    @Json(name = "countryCode") val countryCode: String?,
    @Json(name = "currencySymbol") val currencySymbol: String?,
    @Json(name = "maxResults") val maxResults: Int?,
)
