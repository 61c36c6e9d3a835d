/*
 * Describes one member feed post as read from and written to JSON with Moshi: ids, counts, like
 * state, author and creation time are required, while text, image link, ranking score, community
 * name and stream id may be null.
 */
package com.aa.swipe.evvetra.network.domains.memberfeed.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.aa.swipe.evvetra.network.domains.post.model.post.PostAuthor
import java.util.Date

/**
 * The imageUrl property is read from and written to the JSON key "imageUri". A non-null property
 * whose key is missing or null makes MemberFeedItemJsonAdapter throw rather than supply a default.
 */
@JsonClass(generateAdapter = true)
data class MemberFeedItem(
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
    @Json(name = "imageUri")
    val imageUrl: String?,
    @Json(name = "author")
    val author: PostAuthor,
    @Json(name = "rankingScore")
    val rankingScore: Float?,
    @Json(name = "communityId")
    val communityId: Int,
    @Json(name = "communityName")
    val communityName: String?,
    @Json(name = "streamId")
    val streamId: String?
)
