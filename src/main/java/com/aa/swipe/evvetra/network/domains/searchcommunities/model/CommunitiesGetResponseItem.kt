/*
 * Holds one community entry read from JSON: the four text fields may be null, while communityId,
 * memberCount and themeId must be present as integers.
 */
package com.aa.swipe.evvetra.network.domains.searchcommunities.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunitiesGetResponseItem(
    @Json(name = "name")
    val name: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "thumbnailCoverImageUrl")
    val thumbnailCoverImageUrl: String?,
    @Json(name = "coverImageUrl")
    val coverImageUrl: String?,
    @Json(name = "communityId")
    val communityId: Int,
    @Json(name = "memberCount")
    val memberCount: Int,
    @Json(name = "themeId")
    val themeId: Int,
)
