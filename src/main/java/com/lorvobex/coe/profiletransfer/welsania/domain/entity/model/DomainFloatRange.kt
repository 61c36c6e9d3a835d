/*
 * Float min and max pair; nothing here checks that min ≤ max.
 */
package com.lorvobex.coe.profiletransfer.welsania.domain.entity.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DomainFloatRange(
    val min: Float,
    val max: Float,
)
