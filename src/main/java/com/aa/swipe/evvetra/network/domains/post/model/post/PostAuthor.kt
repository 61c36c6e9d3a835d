/*
 * Holds one post author's profile as read from JSON, each property bound to the key of the same
 * name; the four strings may be null or absent, while the four flags and the interaction type are
 * required.
 */
package com.aa.swipe.evvetra.network.domains.post.model.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import interaction.UserInteractionType

@JsonClass(generateAdapter = true)
data class PostAuthor(
    @Json(name = "name")
    val name: String?,
    @Json(name = "thumbUrl")
    val thumbUrl: String?,
    @Json(name = "location")
    val location: String?,
    @Json(name = "e2PUserid")
    val e2PUserid: String?,
    @Json(name = "canSendUserLike")
    val canSendUserLike: Boolean,
    @Json(name = "canSendSuperLike")
    val canSendSuperLike: Boolean,
    @Json(name = "canSendMessage")
    val canSendMessage: Boolean,
    @Json(name = "userInteractionType")
    val userInteractionType: UserInteractionType,
    @Json(name = "willInteractionCauseMutual")
    val willInteractionCauseMutual: Boolean,
)
