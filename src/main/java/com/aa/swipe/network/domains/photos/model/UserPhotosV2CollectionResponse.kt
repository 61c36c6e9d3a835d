package com.aa.swipe.network.domains.photos.model

import com.squareup.moshi.Json

/**
 * The photos of the members asked for.
 */
data class UserPhotosV2CollectionResponse(
    @Json(name = "items") val photos: List<UserPhotosV2GetResponse>? = null,
)
