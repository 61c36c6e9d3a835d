package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json

/**
 * What a subscription gives for one billing cycle.
 */
data class SubscriptionFeatureDataDto(
    @Json(name = "title") val title: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "webPurchaseDetails") val webPurchaseDetails: PurchaseDetailsDto? = null,
)
