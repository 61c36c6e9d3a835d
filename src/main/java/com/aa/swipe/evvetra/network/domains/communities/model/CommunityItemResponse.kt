/*
 * Holds one community entry decoded from JSON, with the key communityName mapped to name. Under
 * CommunityItemResponseJsonAdapter, the three Int fields must be present and non-null, while the
 * other four may be null or missing.
 */
package com.aa.swipe.evvetra.network.domains.communities.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunityItemResponse(
    @Json(
        name = "communityName",
    ) val name: String?,
    @Json(
        name = "description",
    ) val description: String?,
    @Json(
        name = "hasJoined",
    ) val hasJoined: Boolean?,
    @Json(
        name = "coverImageUrl",
    ) val coverImageUrl: String?,
    @Json(
        name = "communityId",
    ) val communityId: Int,
    @Json(
        name = "memberCount",
    ) val memberCount: Int,
    @Json(
        name = "themeId",
    ) val themeId: Int,
)
