/*
 * Named group of stickers decoded by Moshi. An omitted groupAsOther becomes false and omitted
 * stickers become an empty list, and the class shares StickerListItem with Sticker.
 */
package com.aa.swipe.network.domains.profile.model.sticker

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import items.StickerListItem

@JsonClass(generateAdapter = true)
data class StickerCategory(
    @Json(name = "name") val name: String,
    @Json(name = "groupAsOther") val groupAsOther: Boolean = false,
    @Json(name = "stickers") val stickers: List<Sticker> = listOf(),
) : StickerListItem
