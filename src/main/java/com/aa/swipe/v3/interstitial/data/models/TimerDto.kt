/*
 * Holds a timer's primary and secondary text, display template, endsAt string and icon; every
 * field is optional and defaults to null.
 */
package com.aa.swipe.v3.interstitial.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interstitial.IconTypeDto
import interstitial.TimerTemplateDto

@JsonClass(generateAdapter = true)
data class TimerDto(
    @Json(name = "primary") val primary: String? = null,
    @Json(name = "secondary") val secondary: String? = null,
    @Json(name = "displayTemplate") val displayTemplate: TimerTemplateDto? = null,
    @Json(name = "endsAt") val endsAt: String? = null,
    @Json(name = "icon") val icon: IconTypeDto? = null,
)
