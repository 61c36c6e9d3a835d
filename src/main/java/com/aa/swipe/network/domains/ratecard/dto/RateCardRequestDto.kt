/*
 * Carries the parameters of a rate card request, such as type, currency, source, country, area and
 * the offer expiry types wanted. Every field is nullable and defaults to null, so any subset can
 * be sent.
 */
package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ratecard.OfferExpiryType
import ratecard2.RateCardType
@JsonClass(generateAdapter = true)
data class RateCardRequestDto(
    @Json(name = "rateCardType")
    public val rateCardType: RateCardType? = null,
    @Json(name = "isoCurrencyCode")
    public val isoCurrencyCode: String? = null,
    @Json(name = "sourceEvent")
    public val sourceEvent: String? = null,
    @Json(name = "sourceOrigin")
    public val sourceOrigin: String? = null,
    @Json(name = "countryCode")
    public val countryCode: String? = null,
    @Json(name = "currencySymbol")
    public val currencySymbol: String? = null,
    @Json(name = "areaId")
    public val areaId: Int? = null,
    @Json(name = "offerTypes")
    public val offerTypes: List<OfferExpiryType>? = null,
)
