/*
 * Wraps a single non-null token; Moshi codegen builds no adapter for it.
 */
package com.aa.swipe.welsania.network.dtos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class ProfileTransferAuthResponseDto(
    val token: String,
)
