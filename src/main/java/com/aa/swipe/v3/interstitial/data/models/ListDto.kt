/*
 * Describes a list block, which holds its template as InterstitialContentTemplate and its item
 * entries; both are optional and null when absent.
 */
package com.aa.swipe.v3.interstitial.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interstitial.InterstitialContentTemplate

@JsonClass(generateAdapter = true)
data class ListDto(
    @Json(name = "listType") val listType: InterstitialContentTemplate? = null,
    @Json(name = "items") val items: List<ListItemDto>? = null,
)
