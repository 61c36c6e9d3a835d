package com.aa.swipe.network.domains.photos.model

import com.squareup.moshi.Json

/**
 * The member's photos in their new order: the primary photo, then the others.
 */
data class ReorderUserPhotosPutRequest(
    @Json(name = "primaryImageId") val primaryImageId: String,
    @Json(name = "imageIds") val imageIds: List<String> = emptyList(),
)
