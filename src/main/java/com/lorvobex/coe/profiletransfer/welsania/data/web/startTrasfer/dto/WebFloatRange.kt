/*
 * Float min and max pair; nothing here checks that min ≤ max.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.startTrasfer.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebFloatRange(
    val min: Float,
    val max: Float,
)
