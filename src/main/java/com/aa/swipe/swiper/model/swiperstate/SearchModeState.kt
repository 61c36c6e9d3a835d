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

    /** The same as [searchMode] (the name the swiper's view model reads). */
    val mode: SearchMode get() = searchMode

    /** An unlocked mode can be searched. */
    val isActive: Boolean get() = !isLocked

    /** No mode is hidden from the toggle in this version; locked ones show with a lock. */
    fun isHidden(): Boolean = false
}
