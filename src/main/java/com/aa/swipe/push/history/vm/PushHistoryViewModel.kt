/*
 * Drives the push history screen through handleAction. Start loads the user's stored items into a
 * fresh state, and Back emits a GoBack command. Replay converts the item to a RemoteMessage and
 * passes it to NotifyUseCase.replay along with the item's id.
 */
package com.aa.swipe.push.history.vm

import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.push.domain.NotifyUseCase
import com.aa.swipe.push.history.models.PushHistoryAction
import com.aa.swipe.push.history.models.PushHistoryCommand
import com.aa.swipe.push.history.models.PushHistoryState
import kotlinx.collections.immutable.toImmutableList
import app.pushhistory.PushHistoryItem
import app.pushhistory.toRemoteMessage
import app.repository.UserItemRepository

class PushHistoryViewModel(
    private val repo: UserItemRepository,
    private val replayUseCase: NotifyUseCase,
) : MviViewModel<PushHistoryState>(
    PushHistoryState()
) {
    override suspend fun handleAction(action: MviAction) {
        // Any MviAction that is not one of the three PushHistoryAction cases falls through with no
        // effect.
        when (action) {
            is PushHistoryAction.Replay -> {
                replayItem(action.item)
                return
            }

            PushHistoryAction.Back -> {
                dispatchCommand(PushHistoryCommand.GoBack)
                return
            }

            PushHistoryAction.Start -> {
                loadItems()
                return
            }
        }
    }

    /**
     * replay launches its work on another scope and returns without waiting for the handling to
     * finish.
     */
    fun replayItem(item: PushHistoryItem) {
        replayUseCase.replay(
            item.toRemoteMessage(),
            item.id
        )
    }

    private suspend fun loadItems() {
        val result = repo.getItemsForUser()
        // The whole state is replaced, with loading set to false; an empty repository result gives
        // an empty list.
        dispatchState(
            PushHistoryState(
                false,
                result.toImmutableList()
            )
        )
    }
}
