package com.aa.swipe.advancedfilters.repo

import com.aa.swipe.advancedfilters.model.AdvancedFilters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The advanced filters of the swiper: the chips offered, which are on, and whether the row is
 * shown. Changing the search preferences clears them.
 */
class AdvancedFiltersRepository {
    private val _filters = MutableStateFlow<List<AdvancedFilters>>(emptyList())
    val filters: StateFlow<List<AdvancedFilters>> = _filters.asStateFlow()

    var isVisible: Boolean = false

    fun setFilters(filters: List<AdvancedFilters>) {
        _filters.value = filters
    }

    /** Switches the chip at [index]; an index outside the row changes nothing. */
    fun toggle(index: Int) {
        val current = _filters.value
        if (index !in current.indices) return
        _filters.value = current.mapIndexed { i, f -> if (i == index) f.copy(isSelected = !f.isSelected) else f }
    }

    fun selectedIds(): List<Int> = _filters.value.filter { it.isSelected }.map { it.id }

    fun clear() {
        _filters.value = _filters.value.map { it.copy(isSelected = false) }
    }
}
