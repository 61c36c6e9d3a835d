package com.aa.swipe.advancedfilters.model

/** One chip of the swiper's advanced filter row (a search preference that can be switched on). */
data class AdvancedFilters(
    val id: Int,
    val title: String,
    val isSelected: Boolean = false,
)
