package com.aa.swipe.swly.categories.model

import com.squareup.moshi.Json

/** A category tab of the likes-you list (all, recent, nearby...), as the connections page sends it. */
data class Category(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "isSelected") val isSelected: Boolean = false,
)
