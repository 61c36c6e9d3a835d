package com.aa.swipe.network.domains.photos.model

import com.squareup.moshi.Json

/**
 * One of a member's photos.
 */
data class UserPhotosV2GetResponse(
    @Json(name = "photoId") val photoId: String,
    @Json(name = "userId") val userId: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "thumbnailUrl") val thumbnailUrl: String? = null,
    @Json(name = "order") val order: Int? = null,
    @Json(name = "isPending") val isPending: Boolean? = null,
)
