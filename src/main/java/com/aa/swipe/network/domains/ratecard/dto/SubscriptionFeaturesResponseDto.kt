package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json

/**
 * The features of each subscription, and its call to action by billing cycle.
 */
data class SubscriptionFeaturesResponseDto(
    @Json(name = "features") val features: List<SubscriptionFeatureDto> = emptyList(),
    @Json(name = "ctas") val ctas: Map<String, SubscriptionFeatureCtaDto> = emptyMap(),
)
