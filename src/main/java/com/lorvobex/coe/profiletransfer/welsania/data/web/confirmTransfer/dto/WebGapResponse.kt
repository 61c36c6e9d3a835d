/*
 * A named gap with its list of string values, read by Moshi.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.confirmTransfer.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebGapResponse(
    val name: String,
    val values: List<String>,
)
