/*
 * Carries one rate-card tagline entry parsed by Moshi: its rate card type, display order, tagline
 * and call-to-action text, and web purchase details, all optional and null by default.
 */
package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ratecard.RateCardTypeDto

@JsonClass(generateAdapter = true)
data class SubscriptionTaglineDto(
    @Json(name = "rateCardType") val type: RateCardTypeDto? = null,
    @Json(name = "ordinal") val order: Int? = null,
    @Json(name = "taglineText") val tagline: SubscriptionTaglineDetailsDto? = null,
    @Json(name = "callToActionText") val cta: SubscriptionTaglineDetailsDto? = null,
    @Json(name = "webPurchaseDetails") val webPurchaseDetails: PurchaseDetailsDto? = null,
)
