/*
 * Request body carrying a user id, a tracking id and a LikesOriginType origin, each mapped by
 * Moshi's generated adapter to a JSON key of the same name.
 */
package com.aa.swipe.network.domains.interactions.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import likes.LikesOriginType

@JsonClass(generateAdapter = true)
data class UserDislikesRewindRequestDto(
    @param:Json(name = "userId")
    val userId: String,
    @param:Json(name = "trackingId")
    val trackingId: String,
    @param:Json(name = "featureOrigin")
    val featureOrigin: LikesOriginType,
)
