/*
 * An immutable response for one post comment, read from JSON by a generated Moshi adapter, with
 * four required fields and two nullable strings.
 */
package com.aa.swipe.evvetra.network.domains.post.model.comment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class PostCommentResponse(
    @Json(name = "commentId") val commentId: Int,
    @Json(name = "content") val content: String?,
    @Json(name = "createdAt") val createdAt: Date,
    @Json(name = "e2PUserId") val e2PUserId: String?,
    @Json(name = "postId") val postId: Int,
    @Json(name = "postCreatedAt") val postCreatedAt: Date
)
