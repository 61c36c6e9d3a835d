package com.aa.swipe.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A member's answer to a community experience prompt: the chosen option and any free text. */
@JsonClass(generateAdapter = true)
data class CommunityXpVoteRequest(
    @Json(name = "promptId") val promptId: String,
    @Json(name = "optionId") val optionId: Int,
    @Json(name = "freeResponseText") val freeResponseText: String? = null,
)
