/*
 * Holds one photo for a post request, with separate crop coordinates for the main image and for
 * the thumbnail.
 */
package com.aa.swipe.network.domains.photos.model

import com.squareup.moshi.Json
import photos.MediaSelectionOption

/**
 * The Kotlin property thumbnailCoordinates is read and written under the JSON key
 * thumbnailCropCoordinates, so its name differs from the key.
 */
data class UserPhotosV2PostRequestItem(
    @Json(name = "isPrimary") val isPrimary: Boolean,
    @Json(name = "caption") val caption: String,
    @Json(name = "data") val data: String,
    @Json(name = "url") val url: String,
    @Json(name = "photoImageSource") val photoImageSource: MediaSelectionOption?,
    @Json(name = "mainCropCoordinates") val mainCropCoordinates: UserPhotosV2PhotoCropCoordinates,
    @Json(name = "thumbnailCropCoordinates") val thumbnailCoordinates: UserPhotosV2PhotoCropCoordinates
)
