/*
 * Holds optional user settings exchanged as JSON. Every property defaults to null, so a missing
 * key and an explicit null produce the same value.
 */
package com.aa.swipe.network.domains.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import visibility.ProfileVisibility
@JsonClass(generateAdapter = true)
data class UserSettings(
    @Json(name = "optinForSpotlight") val optinForSpotlight: Boolean? = null,
    @Json(name = "optinForPartnerCrossSell") val optinForPartnerCrossSell: Boolean? = null,
    @Json(name = "profileVisibility") val profileVisibility: ProfileVisibility? = null,
    @Json(name = "timeZoneOffsetMinutes") val timeZoneOffsetMinutes: Int? = null,
    @Json(name = "displayAds") val displayAds: Boolean? = null,
    @Json(name = "cultureCode") val cultureCode: String? = null,
)
