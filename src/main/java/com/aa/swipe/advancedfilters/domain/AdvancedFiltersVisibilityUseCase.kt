package com.aa.swipe.advancedfilters.domain

import com.aa.swipe.advancedfilters.model.AdvancedFiltersModel
import com.aa.swipe.advancedfilters.repo.AdvancedFiltersRepository

/** Shows or hides the filter row; null when there is no row to show (the settings open instead). */
class AdvancedFiltersVisibilityUseCase(
    private val repository: AdvancedFiltersRepository,
    private val getModel: GetAdvancedFiltersModelUseCase,
) {
    fun execute(show: Boolean): AdvancedFiltersModel? {
        getModel.getModel() ?: return null
        repository.isVisible = show
        return getModel.getModel()
    }
}
