/*
 * Lists the user intents for the push history screen: start loading, go back, or replay one stored
 * item.
 */
package com.aa.swipe.push.history.models

import com.aa.swipe.mvi.vm.MviAction
import app.pushhistory.PushHistoryItem

sealed class PushHistoryAction : MviAction() {
    data object Start : PushHistoryAction()
    data object Back : PushHistoryAction()
    data class Replay(
        val item: PushHistoryItem
    ) : PushHistoryAction()
}
