package com.aa.swipe.sticker.bottomsheet.model

/**
 * Body of the sticker profile search: profiles near ([latitude], [longitude]) that show the
 * sticker [stickerId]; [searchType] is StickerSearchType.value (1 dating, 2 social).
 */
data class StickerProfileSearchDTO(
    val latitude: Double?,
    val longitude: Double?,
    val stickerId: Int,
    val searchType: Int
)
