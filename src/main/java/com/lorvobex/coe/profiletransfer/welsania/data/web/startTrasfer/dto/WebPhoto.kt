/*
 * Photo with a required url string; caption and the width and height metadata may be null.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.startTrasfer.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebPhoto(
    val caption: String?,
    val url: String,
    val metadata: WebPhotoMetaData?,
)
