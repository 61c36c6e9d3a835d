package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.Json

/**
 * What the received like was sent on (a photo, the bio, a prompt).
 */
data class LikeContext(
    @Json(name = "mediaType") val mediaType: MediaType = MediaType.None,
)
