package com.aa.swipe.network.domains.interactions.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
/**
 * Summary of the user's like [limits].
 */
@JsonClass(generateAdapter = true)
data class UserLikesSummaryDto(
    @Json(name = "limits") val limits: LimitsDto,
) {
    /** True when the user has no likes remaining and no unlimited likes. */
    val isLikesExhausted: Boolean
        get() = !limits.hasUnlimitedLikes && limits.likesRemaining <= 0
}
