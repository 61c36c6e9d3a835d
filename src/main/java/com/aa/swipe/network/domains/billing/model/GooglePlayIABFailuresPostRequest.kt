package com.aa.swipe.network.domains.billing.model

import com.squareup.moshi.Json

/**
 * A Google Play purchase that failed on the device, reported for follow-up.
 */
data class GooglePlayIABFailuresPostRequest(
    @Json(name = "productId") val productId: String,
    @Json(name = "errorMessage") val errorMessage: String?,
    @Json(name = "paymentResult") val paymentResult: String,
)
