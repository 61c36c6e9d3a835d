/*
 * Photo with a required url; caption and size both default to null.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DomainPhoto(
    val url: String,
    val caption: String? = null,
    val size: DomainPhotoSize? = null,
)
