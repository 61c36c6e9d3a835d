package com.aa.swipe.advancedfilters.domain

import com.aa.swipe.advancedfilters.repo.AdvancedFiltersRepository
import com.app.swipe.main.PreferenceFlows

/** The ids of the advanced filters that are on, for the search request; null when none apply. */
class BuildSearchFiltersUseCase(
    private val repository: AdvancedFiltersRepository,
    private val appConfiguration: PreferenceFlows,
) {
    fun build(): List<Int>? {
        if (!appConfiguration.isAdvancedFiltersEnabled.value) return null
        return repository.selectedIds().ifEmpty { null }
    }
}
