package com.aa.swipe.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A store purchase to provision: the product, the store's order id and token, when and for how much. */
@JsonClass(generateAdapter = true)
data class PurchaseOrderRequest(
    @Json(name = "vendorProductId") val sku: String,
    @Json(name = "transactionId") val orderNumber: String,
    @Json(name = "transactionToken") val token: String,
    @Json(name = "transactionTime") val orderTimeMillis: Long,
    @Json(name = "transactionAmount") val amount: Double? = null,
    @Json(name = "currencyCode") val currency: String? = null,
    @Json(name = "rateCardImpressionId") val rateCardImpressionId: String? = null,
)
