package com.aa.swipe.advancedfilters.model

import kotlinx.collections.immutable.ImmutableList

/** The filter row as the swiper shows it: the chips and whether the row is shown. */
data class AdvancedFiltersModel(
    private val filters: ImmutableList<AdvancedFilters>,
    val showAdvancedFilters: Boolean,
) {
    fun getFilters(): ImmutableList<AdvancedFilters> = filters

    fun isLoading(): Boolean = false
}
