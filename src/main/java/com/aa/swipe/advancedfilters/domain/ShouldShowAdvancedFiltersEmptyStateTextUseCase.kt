package com.aa.swipe.advancedfilters.domain

import com.aa.swipe.advancedfilters.repo.AdvancedFiltersRepository
import com.app.swipe.main.PreferenceFlows

/** The empty deck says "try other filters" when advanced filters are on. */
class ShouldShowAdvancedFiltersEmptyStateTextUseCase(
    private val repository: AdvancedFiltersRepository,
    private val appConfiguration: PreferenceFlows,
) {
    fun shouldShow(): Boolean =
        appConfiguration.isAdvancedFiltersEnabled.value && repository.selectedIds().isNotEmpty()
}
