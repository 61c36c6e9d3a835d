/*
 * Holds a title read from JSON by Moshi: two optional text lines, an optional image URI and an
 * optional icon, each null when absent.
 */
package com.aa.swipe.v3.interstitial.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import dto.IconTypeDto

@JsonClass(generateAdapter = true)
data class TitleDto(
    @param:Json(name = "primary") val primary: String? = null,
    @param:Json(name = "secondary") val secondary: String? = null,
    @param:Json(name = "imageUri") val imageUri: String? = null,
    @param:Json(name = "icon") val icon: IconTypeDto? = null,
)
