package com.aa.swipe.network.domains.billing.model

import com.squareup.moshi.Json

/**
 * A Google Play purchase for the backend to verify and provision to the member, with the rate card
 * it was bought from.
 */
data class ProvisionGooglePlayPurchaseGooglePlayProvisionRequest(
    @Json(name = "obfuscatedAccountId") val obfuscatedAccountId: String?,
    @Json(name = "orderId") val orderId: String?,
    @Json(name = "packageName") val packageName: String?,
    @Json(name = "productId") val productId: String?,
    @Json(name = "sku") val sku: String?,
    @Json(name = "purchaseToken") val purchaseToken: String?,
    @Json(name = "signature") val signature: String?,
    @Json(name = "purchaseTime") val purchaseTime: Long,
    @Json(name = "originalJson") val originalJson: String?,
    @Json(name = "developerPayload") val developerPayload: String?,
    @Json(name = "purchaseState") val purchaseState: Int?,
    @Json(name = "appRateCardKey") val appRateCardKey: Int,
    @Json(name = "rateCardRefId") val rateCardRefId: String?,
    @Json(name = "productType") val productType: Int,
    @Json(name = "promoId") val promoId: String?,
)
