/*
 * Holds an optional background image URI read from JSON, null when absent.
 */
package com.aa.swipe.v3.interstitial.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BackgroundDto(
    @Json(name = "imageUri") val imageUri: String? = null,
)
