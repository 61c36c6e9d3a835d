package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.Json

/**
 * The answer to a rewind: whether the pass was undone.
 */
data class UserDislikesRewind(
    @get:JvmName("isAvailableValue")
    @Json(name = "isAvailable") val isAvailable: Boolean? = null,
) {
    fun isAvailable(): Boolean = isAvailable == true
}
