package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json

/** A call to action that buys one product at once, without the package list (a rate card's oneClickPurchaseCtas). */
data class OneClickPurchaseCtaDto(
    @Json(name = "ctaText") val ctaText: RedirectCtaTextDto? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "disclaimer") val disclaimer: String? = null,
    @Json(name = "productId") val productId: String? = null,
    @Json(name = "vendorProductId") val vendorProductId: String? = null,
    @Json(name = "legal") val rateCardLegal: LegalDto? = null,
    /** The Play Billing base plan and subscription group of a one-click subscription. */
    @Json(name = "basePlanId") val basePlanId: String? = null,
    @Json(name = "subscriptionGroupId") val subscriptionGroupId: String? = null,
)
