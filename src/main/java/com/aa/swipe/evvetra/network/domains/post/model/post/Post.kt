/*
 * Describes one post: its community id and optional name, post id, creation time, optional text
 * content and image URL, like and comment counts, whether the current user has liked it, and its
 * author.
 */
package com.aa.swipe.evvetra.network.domains.post.model.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Post(
    @Json(name = "communityId")
    val communityId: Int,
    @Json(name = "communityName")
    val communityName: String?,
    @Json(name = "postId")
    val postId: Int,
    @Json(name = "createdAt")
    val createdAt: Date,
    @Json(name = "content")
    val content: String?,
    @Json(name = "likeCount")
    val likeCount: Int,
    @Json(name = "commentCount")
    val commentCount: Int,
    @Json(name = "hasCurrentUserLikedPost")
    val hasCurrentUserLikedPost: Boolean,
    @Json(name = "imageUrl")
    val imageUrl: String?,
    @Json(name = "author")
    val author: PostAuthor,
)
