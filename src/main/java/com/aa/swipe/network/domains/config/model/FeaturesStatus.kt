/*
 * Holds the features-status payload that Moshi reads and writes through FeaturesStatusJsonAdapter.
 * Every property is nullable and defaults to null, so a JSON object missing any key still builds;
 * the JSON key seeWhoLikedYouConsumable maps to swlyConsumable.
 */
package com.aa.swipe.network.domains.config.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import subscription.SubscriptionType

/**
 * With generateAdapter set to true, Moshi looks up the adapter named after this class instead of
 * using reflection.
 */
@JsonClass(generateAdapter = true)
data class FeaturesStatus(
    @Json(name = "subscriptionType") val subscriptionType: SubscriptionType? = null,
    @Json(name = "isIap") val isIap: Boolean? = null,
    @Json(name = "isGoogleIab") val isGoogleIab: Boolean? = null,
    @Json(name = "topSpot") val topSpot: FeatureStatusTopSpot? = null,
    @Json(name = "superLike") val superLike: FeatureStatusCount? = null,
    @Json(name = "notes") val notes: FeatureStatusCount? = null,
    @Json(name = "likesPlus") val likesPlus: FeatureStatusCount? = null,
    @Json(name = "seeWhoLikedYouConsumable") val swlyConsumable: FeatureStatusCount? = null,
    @Json(name = "topSpotAggregateOptions") val topSpotAggregateOptions: FeatureStatusTopSpotAggregateOptions? = null,
    @Json(name = "userFeatures") val userFeatures: Map<String, Boolean>? = null,
)
