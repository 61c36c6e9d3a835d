/*
 * Holds a post's required numeric id and an optional public URL, as exchanged in JSON.
 */
package com.aa.swipe.evvetra.network.domains.post.model.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePostResponse(
    @Json(name = "postId")
    val postId: Int,
    @Json(name = "publicUrl")
    val publicUrl: String?,
)
