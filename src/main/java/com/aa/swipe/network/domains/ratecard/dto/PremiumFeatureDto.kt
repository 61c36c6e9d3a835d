/*
 * Holds one premium feature from a rate card response, read and written through the generated
 * PremiumFeatureDtoJsonAdapter.
 */
package com.aa.swipe.network.domains.ratecard.dto

import ratecard.FeatureTypeDto
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property defaults to null, so a key missing from the JSON leaves that property null.
 */
@JsonClass(generateAdapter = true)
data class PremiumFeatureDto(
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "subTitle")
    val subTitle: String? = null,
    @Json(name = "featureType")
    val featureType: FeatureTypeDto? = null,
    @Json(name = "featureTypeName")
    val featureTypeName: String? = null,
    @Json(name = "displayContent")
    val displayContent: DisplayContentDto? = null
)
