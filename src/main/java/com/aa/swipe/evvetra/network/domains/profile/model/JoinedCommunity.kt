/*
 * Holds one joined community as read from JSON. JoinedCommunityJsonAdapter requires id, themeId
 * and memberCount, while the three String properties may be null or absent.
 */
package com.aa.swipe.evvetra.network.domains.profile.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JoinedCommunity(
    @Json(name = "id")
    val id: Int,

    @Json(name = "name")
    val name: String?,

    @Json(name = "thumbnailCoverImageUrl")
    val thumbnailCoverImageUrl: String?,

    @Json(name = "coverImageUrl")
    val coverImageUrl: String?,

    @Json(name = "themeId")
    val themeId: Int,

    @Json(name = "memberCount")
    val memberCount: Int
)
