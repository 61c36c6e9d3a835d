/*
 * Holds a like's numeric id and creation time, both required when read from JSON.
 */
package com.aa.swipe.evvetra.network.domains.post.model.like

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class LikeResponse(
    @Json(name = "id")
    val id: Int,
    @Json(name = "createdAt")
    val createdAt: Date,
)
