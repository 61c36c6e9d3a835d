package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json

/**
 * The call to action of a billing cycle.
 */
data class SubscriptionFeatureCtaDto(
    @Json(name = "cta") val cta: String? = null,
    @Json(name = "description") val description: String? = null,
)
