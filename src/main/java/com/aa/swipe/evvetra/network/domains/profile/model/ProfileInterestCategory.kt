/*
 * A category name, possibly null, with its interests; interests default to an empty list when
 * absent.
 */
package com.aa.swipe.evvetra.network.domains.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProfileInterestCategory(
    @Json(name = "categoryName") val categoryName: String?,
    @Json(name = "interests") val interests: List<ProfileInterest> = emptyList(),
)
