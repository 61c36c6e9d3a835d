package com.aa.swipe.advancedfilters.domain

import com.aa.swipe.advancedfilters.repo.AdvancedFiltersRepository
import com.aa.swipe.network.domains.profile.model.SearchResult

/**
 * After a search: whether the filter row should show (some filter is on, or the search came back
 * empty while filters are offered). Null while no filter is offered.
 */
class UpdateAdvancedFiltersBySearchResultUseCase(
    private val repository: AdvancedFiltersRepository,
) {
    class Result(val showAdvancedFilters: Boolean)

    operator fun invoke(searchResult: SearchResult): Result? {
        val filters = repository.filters.value
        if (filters.isEmpty()) return null
        val show = filters.any { it.isSelected } || searchResult.users.isNullOrEmpty()
        repository.isVisible = show
        return Result(show)
    }
}
