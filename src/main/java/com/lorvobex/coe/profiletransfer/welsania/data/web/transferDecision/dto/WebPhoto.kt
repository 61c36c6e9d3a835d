/*
 * Photo with a required url; caption defaults to null, and metadata is nullable but has no
 * default.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.transferDecision.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebPhoto(
    val caption: String? = null,
    val url: String,
    val metadata: WebPhotoMetadata?,
)
