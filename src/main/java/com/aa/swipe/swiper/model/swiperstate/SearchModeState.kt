package com.aa.swipe.swiper.model.swiperstate

/**
 * One entry of the swiper toggle: a search mode and whether it is locked (not among the user's
 * chosen intents). Advanced filters are not offered in a locked mode.
 */
data class SearchModeState(
    val searchMode: SearchMode,
    val isLocked: Boolean,
) {
    val isAdvancedFiltersLocked: Boolean get() = isLocked
}
