package com.aa.swipe.network.domains.photos.model

import com.squareup.moshi.Json

/**
 * The photos as stored after an upload.
 */
data class UserPhotosV2PostResponse(
    @Json(name = "items") val photos: List<UserPhotosV2GetResponse>? = null,
)
