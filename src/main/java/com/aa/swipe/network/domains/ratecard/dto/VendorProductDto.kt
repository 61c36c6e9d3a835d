/*
 * Holds one vendor product entry parsed from JSON; every property is nullable and defaults to
 * null, so a missing key yields null instead of a parse error.
 */
package com.aa.swipe.network.domains.ratecard.dto

import ratecard.TermType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VendorProductDto(
    @Json(name = "productId") val productId: String? = null,
    @Json(name = "renewalPrice") val renewalPrice: Float? = null,
    @Json(name = "renewalPricePerUnit") val renewalPricePerUnit: Float? = null,
    @Json(name = "termType") val termType: TermType? = null,
    @Json(name = "count") val count: Int? = null
)
