package com.aa.swipe.advancedfilters.domain.applyfilter

import com.aa.swipe.advancedfilters.domain.GetAdvancedFiltersModelUseCase
import com.aa.swipe.advancedfilters.model.AdvancedFiltersModel
import com.aa.swipe.advancedfilters.repo.AdvancedFiltersRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Switching a chip of the filter row: the new row is emitted to [observeFilters], which the
 * swiper answers with a new search.
 */
class ApplyAdvancedFilterFacade(
    private val repository: AdvancedFiltersRepository,
    private val getModel: GetAdvancedFiltersModelUseCase,
) {
    private val applied = MutableSharedFlow<AdvancedFiltersModel>(extraBufferCapacity = 1)

    fun observeFilters(): Flow<AdvancedFiltersModel> = applied.asSharedFlow()

    fun applyFilter(selectedIndex: Int) {
        repository.toggle(selectedIndex)
        getModel.getModel()?.let { applied.tryEmit(it) }
    }

    /** A new swiper starts with no filter switched on. */
    fun reset() = repository.clear()

    fun release() = Unit
}
