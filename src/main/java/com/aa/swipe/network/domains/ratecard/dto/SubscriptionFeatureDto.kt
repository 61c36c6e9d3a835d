/*
 * Carries one rate-card product feature parsed by Moshi; JSON keys map to renamed properties, and
 * every property is optional, defaulting to null.
 */
package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import ratecard.FeatureTypeDto

@JsonClass(generateAdapter = true)
data class SubscriptionFeatureDto(
    @Json(name = "feature") val feature: Map<String,  SubscriptionFeatureDataDto>? = null,
    @Json(name = "productFeatureId") val featureType: FeatureTypeDto? = null,
    @Json(name = "productFeatureName") val featureTypeName: String? = null,
)
