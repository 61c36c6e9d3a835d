/*
 * Carries the commentId returned in a delete-comment response; the field is required.
 */
package com.aa.swipe.evvetra.network.domains.post.model.comment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteCommentResponse(
    @Json(name = "commentId")
    val commentId: Int,
)
