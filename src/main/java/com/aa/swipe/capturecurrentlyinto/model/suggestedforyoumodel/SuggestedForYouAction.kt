/*
 * User inputs of the category suggestions screen; SuggestedForYouViewModel answers each with a
 * state change, a backend search or a command.
 */
package com.aa.swipe.capturecurrentlyinto.model.suggestedforyoumodel

import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.network.domains.dordaria.model.CurrentInterest

sealed class SuggestedForYouAction : MviAction() {
    object BackClicked : SuggestedForYouAction()
    object DoneClicked : SuggestedForYouAction()
    object SearchButtonClicked : SuggestedForYouAction()
    object ClearSearchIconClicked : SuggestedForYouAction()
    object CancelSearchTextClicked : SuggestedForYouAction()
    /**
     * Only stores the typed text; no search runs until SearchButtonClicked.
     */
    class SearchTextChanged(val text: String) : SuggestedForYouAction()
    class SuggestionSelected(val interest: CurrentInterest) : SuggestedForYouAction()
}
