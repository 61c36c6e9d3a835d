/*
 * Holds a package offer's banner, expiry type, renewal prices, identifiers and signing fields as
 * read from JSON. Every property is nullable and defaults to null, so any subset of keys may be
 * absent.
 */
package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ratecard.OfferExpiryType

@JsonClass(generateAdapter = true)
data class RateCardPackageOfferDetailsDto(
    @Json(name = "banner") val banner: BannerDto? = null,
    @Json(name = "offerType") val offerType: OfferExpiryType? = null,
    @Json(name = "renewalPrice") val renewalPrice: Float? = null,
    @Json(name = "renewalPricePerUnit") val renewalPricePerUnit: Float? = null,
    @Json(name = "offerId") val offerId: String? = null,
    @Json(name = "signature") val signature: String? = null,
    @Json(name = "timeStamp") val timeStamp: Long? = null,
    @Json(name = "keyId") val keyId: String? = null,
    @Json(name = "nonce") val nonce: String? = null,
    @Json(name = "promoId") val promoId: String? = null
)
