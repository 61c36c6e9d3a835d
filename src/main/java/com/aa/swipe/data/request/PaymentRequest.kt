package com.aa.swipe.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A card payment for a product, the card fields sent encrypted. */
@JsonClass(generateAdapter = true)
data class PaymentRequest(
    @Json(name = "transactionAmount") val transactionAmount: Float,
    @Json(name = "vendorProductId") val vendorProductId: String,
    @Json(name = "rateCardImpressionId") val rateCardImpressionId: String? = null,
    @Json(name = "attemptOneClickPurchaseEncrypted") val attemptOneClickPurchaseEncrypted: String,
    @Json(name = "cardHolderNameEncrypted") val cardHolderNameEncrypted: String,
    @Json(name = "creditCardNumberEncrypted") val creditCardNumberEncrypted: String,
    @Json(name = "cvnCodeEncrypted") val cvnCodeEncrypted: String,
    @Json(name = "expirationMonthEncrypted") val expirationMonthEncrypted: String,
    @Json(name = "expirationYearEncrypted") val expirationYearEncrypted: String,
    @Json(name = "zipPostalCodeEncrypted") val zipPostalCodeEncrypted: String,
)
