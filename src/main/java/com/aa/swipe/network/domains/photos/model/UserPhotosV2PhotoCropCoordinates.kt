package com.aa.swipe.network.domains.photos.model

import com.squareup.moshi.Json

/**
 * A crop of an uploaded photo, in pixels of the photo: its top-left corner and its size.
 */
data class UserPhotosV2PhotoCropCoordinates(
    @Json(name = "left") val left: Int,
    @Json(name = "top") val top: Int,
    @Json(name = "width") val width: Int,
    @Json(name = "height") val height: Int,
)
