package com.aa.swipe.sticker.search.model

/**
 * Which profiles a sticker search returns; [value] is the search request's `searchType` (the same
 * numbers as the swiper's search modes: 1 dating, 2 social).
 */
enum class StickerSearchType(val value: Int) {
    Dating(1),
    Social(2)
}
