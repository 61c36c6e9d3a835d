/*
 * Holds the popular-likes card's people and total count in two StateFlows that loadPopularUsers
 * fills; dismiss sends the Dismiss command, and actions are ignored.
 */
package com.aa.swipe.swly.popularlikes.viewmodel

import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.network.domains.interactions.model.PopularUsers
import androidx.lifecycle.viewModelScope
import com.aa.swipe.swly.popularlikes.model.PopularLikesCommand
import com.aa.swipe.swly.popularlikes.model.PopularLikesState
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The popular-likes card: the people who liked the user (blurred for non-members) and how many
 * there are.
 */
class PopularLikesViewModel : MviViewModel<PopularLikesState>(PopularLikesState.Default) {

    /**
     * People shown on the card; empty until loadPopularUsers runs.
     */
    private val topLikes = MutableStateFlow<List<PopularUsers.PopularUsersItem>>(emptyList())
    private val likeCount = MutableStateFlow(0)

    fun topLikes(): StateFlow<List<PopularUsers.PopularUsersItem>> = topLikes.asStateFlow()

    fun likeCount(): StateFlow<Int> = likeCount.asStateFlow()

    fun loadPopularUsers(popularUsers: PopularUsers) {
        topLikes.value = popularUsers.items
        // Without a total from the server the list size is used: 3 items with a null total read as
        // 3.
        likeCount.value = popularUsers.totalItems ?: popularUsers.items.size
    }

    /** The card is closed without opening the rate card. */
    fun dismiss() {
        // Sent from a coroutine in viewModelScope, so it stops if the view model is cleared.
        viewModelScope.launch { dispatchCommand(PopularLikesCommand.Dismiss) }
    }

    /**
     * The card takes no actions; its inputs come through loadPopularUsers and dismiss.
     */
    override suspend fun handleAction(action: MviAction) = Unit
}
