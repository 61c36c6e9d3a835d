/*
 * Pairs one set of crop coordinates with the crop type they apply to, and asks Moshi to generate
 * this class's adapter.
 */
package com.aa.swipe.network.domains.photos.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import photos.CropType

@JsonClass(generateAdapter = true)
data class UserPhotosV3PostCropItem(
    @Json(name = "cropCoordinates") val cropCoordinates: UserPhotosV2PhotoCropCoordinates,
    @Json(name = "cropType") val cropType: CropType,
)
