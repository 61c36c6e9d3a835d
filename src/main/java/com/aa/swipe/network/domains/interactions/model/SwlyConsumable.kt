package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.Json

/**
 * The reveals left after redeeming some.
 */
data class SwlyConsumable(
    @Json(name = "remaining") val remaining: Int? = null,
)
