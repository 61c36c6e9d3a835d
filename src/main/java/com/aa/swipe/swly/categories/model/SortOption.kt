/*
 * One sort choice: its label, sort and display order numbers, and whether it is selected and
 * available to the user.
 */
package com.aa.swipe.swly.categories.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SortOption(
    @Json(name = "displayName") val displayName: String,
    @Json(name = "sortOrder") val sortOrder: Int,
    @Json(name = "displayOrder") val displayOrder: Int,
    @Json(name = "isSelected") val isSelected: Boolean,
    @Json(name = "isAvailableToUser") val isAvailableToUser: Boolean
)
