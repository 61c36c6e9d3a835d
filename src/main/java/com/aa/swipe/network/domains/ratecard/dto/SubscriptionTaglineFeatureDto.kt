/*
 * Holds one tagline feature entry as read from JSON. Every property is nullable and defaults to
 * null, so the generated Moshi adapter accepts objects with any key missing.
 */
package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubscriptionTaglineFeatureDto(
    @Json(name = "featureType")
    val featureType: Int? = null,
    @Json(name = "featureTypeName")
    val featureTypeName: String? = null,
    @Json(name = "frequencyDays")
    val frequencyDays: Int? = null,
    @Json(name = "frquencyQuantity")
    val frquencyQuantity: Int? = null,
    @Json(name = "isUnlimited")
    val isUnlimited: Boolean? = null,
    @Json(name = "isRecurring")
    val isRecurring: Boolean? = null,
)
