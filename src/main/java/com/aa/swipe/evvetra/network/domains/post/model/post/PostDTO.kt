/*
 * Carries a post's community, optional content and file, a crop rectangle, coordinates and city
 * code; JSON keys left and top map to cropLeft and cropTop.
 */
package com.aa.swipe.evvetra.network.domains.post.model.post

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PostDTO(
    @Json(name = "communityId")
    val communityId: Int,
    @Json(name = "content")
    val content: String?,
    @Json(name = "file")
    val file: String?,
    @Json(name = "left")
    val cropLeft: Int,
    @Json(name = "top")
    val cropTop: Int,
    @Json(name = "width")
    val width: Int,
    @Json(name = "height")
    val height: Int,
    @Json(name = "latitude")
    val latitude: Double,
    @Json(name = "longitude")
    val longitude: Double,
    @Json(name = "cityCode")
    val cityCode: Int,
)
