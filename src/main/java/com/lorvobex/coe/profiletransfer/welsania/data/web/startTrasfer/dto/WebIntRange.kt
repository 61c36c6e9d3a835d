/*
 * Int min and max pair; nothing here checks that min ≤ max.
 */
package com.lorvobex.coe.profiletransfer.welsania.data.web.startTrasfer.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebIntRange(
    val min: Int,
    val max: Int,
)
