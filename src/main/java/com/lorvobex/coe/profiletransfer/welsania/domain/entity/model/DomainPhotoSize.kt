/*
 * Integer height and width; height comes first in the constructor.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DomainPhotoSize(
    val height: Int,
    val width: Int,
)
