/*
 * Declares a Moshi-serializable activity record whose reactionType is read from the JSON key
 * "verb" and whose actor reuses Member.
 */
package com.aa.swipe.evvetra.network.domains.activity.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import reaction.ReactionType
import java.util.Date

/**
 * commentId and userMessage are the only nullable properties, so every other key is required.
 */
@JsonClass(generateAdapter = true)
data class UpdateActivity(
    @Json(name = "postId") val postId: Int,
    @Json(name = "commentId") val commentId: Int?,
    @Json(name = "verb") val reactionType: ReactionType,
    @Json(name = "createdAt") val createdAt: Date,
    @Json(name = "isNew") val isNew: Boolean,
    @Json(name = "actor") val actor: Member,
    @Json(name = "userMessage") val userMessage: String?
)
