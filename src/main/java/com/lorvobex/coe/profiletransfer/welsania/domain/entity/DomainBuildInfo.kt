/*
 * Build info holding one flag that marks a debug variant.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DomainBuildInfo(
    val isDebugVariant: Boolean,
)
