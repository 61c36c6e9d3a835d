package com.aa.swipe.network.domains.photos.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import photos.MediaSelectionOption

/**
 * Only photoImageSource may be null or absent, and every other field, crops included, is required.
 */
@JsonClass(generateAdapter = true)
data class UserPhotosV3PostRequestItem(
    @Json(name = "isPrimary") val isPrimary: Boolean,
    @Json(name = "caption") val caption: String,
    @Json(name = "data") val data: String,
    @Json(name = "url") val url: String,
    @Json(name = "photoImageSource") val photoImageSource: MediaSelectionOption?,
    @Json(name = "crops") val crops: List<UserPhotosV3PostCropItem>
)
