/*
 * Describes the interstitials request body as a Moshi data class whose eight optional fields map
 * to fixed JSON keys, each null when not set.
 */
package com.aa.swipe.v3.interstitial.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The Kotlin property isWebCheckoutEnabled is bound to the JSON key webCheckoutEnabled, not to its
 * own name.
 */
@JsonClass(generateAdapter = true)
internal data class InterstitialsRequestDto(
    @Json(name = "catalogSource") val catalogSource: Int? = null,
    @Json(name = "catalogType") val catalogType: Int? = null,
    @Json(name = "webCheckoutEnabled") val isWebCheckoutEnabled: Boolean? = null,
    @Json(name = "isoCurrencyCode") val isoCurrencyCode: String? = null,
    @Json(name = "countryCode") val countryCode: String? = null,
    @Json(name = "currencySymbol") val currencySymbol: String? = null,
    @Json(name = "areaId") val areaId: Int? = null,
    @Json(name = "darkModeEnabled") val darkModeEnabled: Boolean? = null,
)
