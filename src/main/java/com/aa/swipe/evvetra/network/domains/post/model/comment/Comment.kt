/*
 * Holds one comment as the API sends it: author fields, text, like state, sort position and
 * creation time.
 */
package com.aa.swipe.evvetra.network.domains.post.model.comment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * CommentJsonAdapter parses this class and rejects a missing or null value for any non-nullable
 * property.
 */
@JsonClass(generateAdapter = true)
data class Comment(
    @Json(name = "commentId")
    val commentId: Int,
    @Json(name = "content")
    val content: String?,
    @Json(name = "likeCount")
    val likeCount: Int,
    @Json(name = "hasCurrentUserLikedComment")
    val hasCurrentUserLikedComment: Boolean,
    @Json(name = "sortOrder")
    val sortOrder: Int,
    @Json(name = "createdAt")
    val createdAt: Date,
    @Json(name = "e2PUserId")
    val e2PUserId: String?,
    @Json(name = "handle")
    val handle: String?,
    @Json(name = "commenterThumbUrl")
    val commenterThumbUrl: String?,
)
