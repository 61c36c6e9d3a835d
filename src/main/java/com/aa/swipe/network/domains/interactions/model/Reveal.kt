package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.Json

/**
 * What a like reveals about the member who sent it: the green flags the two share, best first.
 */
data class Reveal(
    @Json(name = "greenFlags") val greenFlags: List<GreenFlag>? = null,
)
