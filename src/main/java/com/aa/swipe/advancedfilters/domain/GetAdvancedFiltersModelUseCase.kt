package com.aa.swipe.advancedfilters.domain

import com.aa.swipe.advancedfilters.model.AdvancedFiltersModel
import com.aa.swipe.advancedfilters.repo.AdvancedFiltersRepository
import com.app.swipe.main.PreferenceFlows
import kotlinx.collections.immutable.toImmutableList

/** The filter row to show, or null while the feature is off or no filter is offered. */
class GetAdvancedFiltersModelUseCase(
    private val repository: AdvancedFiltersRepository,
    private val appConfiguration: PreferenceFlows,
) {
    fun getModel(): AdvancedFiltersModel? {
        if (!appConfiguration.isAdvancedFiltersEnabled.value) return null
        val filters = repository.filters.value
        if (filters.isEmpty()) return null
        return AdvancedFiltersModel(filters.toImmutableList(), repository.isVisible)
    }

    fun getFilters(): AdvancedFiltersModel? = getModel()
}
