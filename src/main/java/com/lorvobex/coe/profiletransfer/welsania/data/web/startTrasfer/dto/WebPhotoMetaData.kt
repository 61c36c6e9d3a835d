/*
 * Width and height under lowercase keys, unlike transferDecision's capitalised WebPhotoMetadata
 * keys.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.startTrasfer.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebPhotoMetaData(
    val width: Int,
    val height: Int,
)
