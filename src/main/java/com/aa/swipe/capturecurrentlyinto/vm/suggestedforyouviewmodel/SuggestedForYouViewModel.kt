/*
 * Keeps one category's suggestion list. initialize stores the category and runs an empty search,
 * and later searches reuse that category. Each search shows loading, calls the backend, then swaps
 * in the results; typing only records text until the search button is tapped. Done hands back the
 * picked interest together with the category as a command.
 */
package com.aa.swipe.capturecurrentlyinto.vm.suggestedforyouviewmodel

import com.aa.swipe.capturecurrentlyinto.model.suggestedforyoumodel.SuggestedForYouAction
import com.aa.swipe.capturecurrentlyinto.model.suggestedforyoumodel.SuggestedForYouCommand
import com.aa.swipe.capturecurrentlyinto.model.suggestedforyoumodel.SuggestedForYouState
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.dordaria.model.CurrentInterestSearchRequest
import com.aa.swipe.network.domains.dordaria.service.CurrentInterestService
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The suggestions of one "currently into" category: searched on the backend (an empty search
 * gives the category's suggestions), one is picked and handed back with Done.
 */
class SuggestedForYouViewModel(
    private val currentInterestService: CurrentInterestService,
) : MviViewModel<SuggestedForYouState>(SuggestedForYouState()) {

    /** The "suggested for you" heading hides while a search is shown. */
    val suggestedTextHidden = MutableStateFlow(false)

    /**
     * Stays 0 until initialize sets it; every search and InterestChosen uses it.
     */
    private var categoryId: Int = 0

    suspend fun initialize(categoryId: Int, categoryDescription: String?, categoryTitle: String?) {
        this.categoryId = categoryId
        // Replaces the whole state, dropping any earlier selection and search text.
        dispatchState(SuggestedForYouState(categoryTitle = categoryTitle, categoryDescription = categoryDescription))
        search("")
    }

    private suspend fun search(text: String) {
        dispatchState(state.value.copy(loading = true, searchText = text))
        val response = currentInterestService.searchCurrentInterests(CurrentInterestSearchRequest(categoryId = categoryId, searchText = text))
        // Set only after the response arrives, so the heading keeps its old visibility while
        // loading.
        suggestedTextHidden.value = text.isNotEmpty()
        // Copies the latest state, so a selection made during the request survives. A missing data
        // or list gives an empty list, which shows the empty state.
        dispatchState(state.value.copy(loading = false, suggestions = response.data?.currentInterests.orEmpty()))
    }

    /**
     * Done with nothing selected does nothing. Clearing or cancelling runs an empty search, which
     * brings back the category's own list.
     */
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is SuggestedForYouAction.BackClicked -> dispatchCommand(SuggestedForYouCommand.Close)
            is SuggestedForYouAction.DoneClicked ->
                state.value.selected?.let { dispatchCommand(SuggestedForYouCommand.InterestChosen(it, categoryId)) }
            is SuggestedForYouAction.SearchTextChanged -> dispatchState(state.value.copy(searchText = action.text))
            is SuggestedForYouAction.SearchButtonClicked -> search(state.value.searchText)
            is SuggestedForYouAction.ClearSearchIconClicked,
            is SuggestedForYouAction.CancelSearchTextClicked,
            -> search("")
            is SuggestedForYouAction.SuggestionSelected -> dispatchState(state.value.copy(selected = action.interest))
        }
    }
}
