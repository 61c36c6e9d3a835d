package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.Json

/**
 * Whether the member has a "see who liked you" reveal to redeem.
 */
data class SwlyConsumableStatus(
    @Json(name = "isAvailable") val isAvailable: Boolean? = null,
)
