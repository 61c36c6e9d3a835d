/*
 * Carries only the comment text, sent under the JSON key text.
 */
package com.aa.swipe.evvetra.network.domains.post.model.comment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentDTO(
    @Json(name = "text")
    val text: String,
)
