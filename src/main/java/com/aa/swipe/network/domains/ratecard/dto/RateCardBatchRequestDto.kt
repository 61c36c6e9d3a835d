/*
 * Describes the body of a batch rate-card request as a Moshi-serialisable value: ten nullable
 * fields, each defaulting to null, with every JSON key named explicitly.
 */
package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ratecard.OfferExpiryType
import ratecard.RateCardTypeDto
/**
 * generateAdapter = true makes Moshi use RateCardBatchRequestDtoJsonAdapter for this class; the
 * Kotlin property isWebCheckoutEnabled travels under the JSON key webCheckoutEnabled.
 */
@JsonClass(generateAdapter = true)
data class RateCardBatchRequestDto(
    @Json(name = "sourceEvent") val sourceEvent: String? = null,
    @Json(name = "isoCurrencyCode") val isoCurrencyCode: String? = null,
    @Json(name = "countryCode") val countryCode: String? = null,
    @Json(name = "currencySymbol") val currencySymbol: String? = null,
    @Json(name = "areaId") val areaId: Int? = null,
    @Json(name = "promoId") val promoId: String? = null,
    @Json(name = "offerTypes") val offerTypes: List<OfferExpiryType>? = null,
    @Json(name = "rateCardTypes") val rateCardTypes: Map<Int, RateCardTypeDto>? = null,
    @Json(name = "maxResults") val maxResults: Int? = null,
    @Json(name = "webCheckoutEnabled") val isWebCheckoutEnabled: Boolean? = null,
)
