package com.aa.swipe.capturecurrentlyinto.model.suggestedforyoumodel

import android.view.View
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.network.domains.dordaria.model.CurrentInterest

/**
 * The suggestions of one "currently into" category, searchable: the list (or the empty state when
 * the search finds nothing), the search field's buttons, and Done once one is picked.
 */
data class SuggestedForYouState(
    val categoryTitle: String? = null,
    val categoryDescription: String? = null,
    val suggestions: List<CurrentInterest> = emptyList(),
    val selected: CurrentInterest? = null,
    val searchText: String = "",
    val loading: Boolean = true,
) : MviState() {
    val loadingVisibility: Int get() = if (loading) View.VISIBLE else View.GONE
    val currentInterestRecyclerViewVisibility: Int get() = if (!loading && suggestions.isNotEmpty()) View.VISIBLE else View.GONE
    val emptyStateContainerVisibility: Int get() = if (!loading && suggestions.isEmpty()) View.VISIBLE else View.GONE
    val saveCancelContainerVisibility: Boolean get() = searchText.isNotEmpty()
    val cancelTextVisible: Boolean get() = searchText.isNotEmpty()
    val clearSearchIconVisibility: Int get() = if (searchText.isNotEmpty()) View.VISIBLE else View.GONE
    val searchBtnVisibility: Int get() = if (searchText.isNotEmpty()) View.VISIBLE else View.GONE
    val doneEnabled: Boolean get() = selected != null
}
