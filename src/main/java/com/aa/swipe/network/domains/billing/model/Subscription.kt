/*
 * Holds one subscription record decoded from JSON by Moshi. Every property is nullable and
 * defaults to null, so a key that is missing from the payload leaves its value null instead of
 * failing the parse.
 */
package com.aa.swipe.network.domains.billing.model

import billing.SubscriptionDurationUnitType
import billing.PaymentMethodType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Subscription(

    @Json(name = "isCurrentlyActive") val isCurrentlyActive: Boolean? = null,
    @Json(name = "months") val months: Int? = null,
    @Json(name = "featureType") val featureType: Int? = null,
    @Json(name = "beginDate") val beginDate: Date? = null,
    @Json(name = "endDate") val endDate: Date? = null,
    @Json(name = "externalProductId") val externalProductId: String? = null,
    @Json(name = "renewalPrice") val renewalPrice: Float? = null,
    @Json(name = "localRenewalPrice") val localRenewalPrice: Float? = null,
    @Json(name = "isoCurrencyCode") val isoCurrencyCode: String? = null,
    @Json(name = "localIsoCurrencyCode") val localIsoCurrencyCode: String? = null,
    @Json(name = "currencyCulture") val currencyCulture: String? = null,
    @Json(name = "isAutoRenewActive") val isAutoRenewActive: Boolean? = null,
    @Json(name = "renewalCancellationDate") val renewalCancellationDate: Date? = null,
    @Json(name = "acctDtlId") val acctDtlId: Int? = null,
    @Json(name = "paymentMethodType") val paymentMethodType: PaymentMethodType? = null,
    @Json(name = "prodBundleTypeId") val prodBundleTypeId: Int? = null,
    @Json(name = "durationUnit") val durationUnit: SubscriptionDurationUnitType? = null,
    @Json(name = "durationLength") val durationLength: Float? = null,
    @Json(name = "salesPrice") val salesPrice: Float? = null,
    @Json(name = "localSalesPrice") val localSalesPrice: Float? = null,
)
