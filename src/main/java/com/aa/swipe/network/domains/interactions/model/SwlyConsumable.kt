package com.aa.swipe.network.domains.interactions.model

import com.aa.swipe.model.User
import com.squareup.moshi.Json

/**
 * The reveals left after redeeming some, and the members those reveals showed.
 */
data class SwlyConsumable(
    @Json(name = "remaining") val remaining: Int? = null,
    /** The members revealed by this redemption. */
    @Json(name = "users") val users: List<User>? = null,
)
