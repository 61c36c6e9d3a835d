/*
 * Carries a rate card offer's expiry type, banner, type name and start and end dates parsed from
 * JSON. Every field is nullable and defaults to null, so absent keys stay null.
 */
package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ratecard.OfferExpiryType
import java.util.Date

@JsonClass(generateAdapter = true)
data class RateCardOfferDetailsDto(
    @Json(name = "offerType") val offerType: OfferExpiryType? = null,
    @Json(name = "banner") val banner: BannerDto? = null,
    @Json(name = "offerTypeName") val offerTypeName: String? = null,
    @Json(name = "endsAt") val endsAt: Date? = null,
    @Json(name = "startsAt") val startsAt: Date? = null
)
