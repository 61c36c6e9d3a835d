package com.aa.swipe.network.domains.profile.model.sticker

import com.squareup.moshi.Json

/** The stickers configuration (GET /api/affinity/stickersconfig): the stickers to choose from, in their categories, and how many a member may place. */
data class StickerResponse(
    @Json(name = "stickers") val stickers: List<StickerCategory> = emptyList(),
    @Json(name = "maxAllowed") val maxAllowed: Int = 1,
)
