/*
 * Holds one page of a post's comments with its paging data. The JSON key items maps to comments,
 * which stays empty when the key is absent.
 */
package com.aa.swipe.evvetra.network.domains.post.model.comment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetPostCommentsResponse(
    @Json(name = "pageIndex")
    val pageIndex: Int?,
    @Json(name = "pageSize")
    val pageSize: Int,
    @Json(name = "postId")
    val postId: Int,
    @Json(name = "items")
    val comments: List<Comment> = emptyList(),
    @Json(name = "isLastPage")
    val isLastPage: Boolean,
)
