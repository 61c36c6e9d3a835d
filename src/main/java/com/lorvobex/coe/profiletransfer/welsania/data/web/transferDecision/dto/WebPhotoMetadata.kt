/*
 * Width and height read from the capitalised Width and Height keys, unlike the lowercase keys of
 * startTrasfer's WebPhotoMetaData.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.transferDecision.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebPhotoMetadata(
    @Json(name = "Width") val width: Int,
    @Json(name = "Height") val height: Int,
)
