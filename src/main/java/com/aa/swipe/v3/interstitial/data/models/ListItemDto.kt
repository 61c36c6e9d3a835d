/*
 * Holds one list entry's primary and secondary text, image URL and icon, each optional and null by
 * default.
 */
package com.aa.swipe.v3.interstitial.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interstitial.IconTypeDto

@JsonClass(generateAdapter = true)
data class ListItemDto(
    @Json(name = "primary") val primary: String? = null,
    @Json(name = "secondary") val secondary: String? = null,
    @Json(name = "imageUrl") val imageUrl: String? = null,
    @Json(name = "icon") val icon: IconTypeDto? = null,
)
