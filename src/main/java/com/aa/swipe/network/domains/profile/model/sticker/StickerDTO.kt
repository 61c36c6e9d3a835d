package com.aa.swipe.network.domains.profile.model.sticker

import com.squareup.moshi.Json

/** Body of PUT /api/affinity/profile/stickers: the stickers the member placed on the profile. */
data class StickerDTO(
    @Json(name = "stickers") val stickers: List<StickerRequest>,
)
