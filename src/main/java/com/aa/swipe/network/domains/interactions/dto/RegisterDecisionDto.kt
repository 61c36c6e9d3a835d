package com.aa.swipe.network.domains.interactions.dto

import com.squareup.moshi.Json

/**
 * A like, super like or pass on a member, with where it was made and the list it was shown in.
 */
data class RegisterDecisionDto(
    @Json(name = "userId") val userId: String,
    @Json(name = "origin") val origin: Int,
    @Json(name = "listTrackingId") val listTrackingId: String,
    @Json(name = "contextTrackingId") val contextTrackingId: String? = null,
    @Json(name = "reactionTypeId") val reactionTypeId: Int? = null,
)
