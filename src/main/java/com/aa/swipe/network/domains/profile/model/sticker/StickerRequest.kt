package com.aa.swipe.network.domains.profile.model.sticker

import com.squareup.moshi.Json

/** One placed sticker: the member's sticker, its position on the profile and its profile attribute. */
data class StickerRequest(
    @Json(name = "userStickerId") val userStickerId: Int,
    @Json(name = "order") val order: Int,
    @Json(name = "id") val id: Int,
)
