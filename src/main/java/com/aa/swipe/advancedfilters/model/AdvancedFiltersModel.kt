package com.aa.swipe.advancedfilters.model

import kotlinx.collections.immutable.ImmutableList

/** The filter row as the swiper shows it: the chips and whether the row is shown. */
data class AdvancedFiltersModel(
    val filters: ImmutableList<AdvancedFilters>,
    val showAdvancedFilters: Boolean,
) {
    fun isLoading(): Boolean = false
}

/** The chips, for callers that ask for them by getter name (a member function would clash with the property's getter). */
fun AdvancedFiltersModel.getFilters(): ImmutableList<AdvancedFilters> = filters
