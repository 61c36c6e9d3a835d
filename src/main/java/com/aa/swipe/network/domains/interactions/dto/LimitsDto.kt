package com.aa.swipe.network.domains.interactions.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
/**
 * Nested limits object inside the [UserLikesSummaryDto] response.
 */
@JsonClass(generateAdapter = true)
data class LimitsDto(
    @Json(name = "likesCapTotal") val likesCapTotal: Int,
    @Json(name = "likesRemaining") val likesRemaining: Int,
    @Json(name = "likesCooldownRemainingSec") val likesCooldownRemainingSec: Int,
    @Json(name = "cooldownResetDateTime") val cooldownResetDatetime: String,
    @Json(name = "hasUnlimitedLikes") val hasUnlimitedLikes: Boolean,
    @Json(name = "isLikesCapExtended") val isLikesCapExtended: Boolean = false,
)
