package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json

/**
 * A package as the member was shown it: product, currency and price.
 */
data class TrackRateCardPackageDto(
    @Json(name = "productId") val productId: String,
    @Json(name = "currency") val currency: String,
    @Json(name = "price") val price: String,
)
