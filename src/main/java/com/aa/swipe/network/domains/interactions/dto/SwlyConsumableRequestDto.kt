package com.aa.swipe.network.domains.interactions.dto

import com.squareup.moshi.Json

/**
 * How many "see who liked you" reveals to redeem.
 */
data class SwlyConsumableRequestDto(
    @Json(name = "amount") val amount: Int,
)
