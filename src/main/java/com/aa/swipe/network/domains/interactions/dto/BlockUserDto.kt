package com.aa.swipe.network.domains.interactions.dto

import com.squareup.moshi.Json

/**
 * A member to block.
 */
data class BlockUserDto(
    @Json(name = "userId") val userId: String,
)
