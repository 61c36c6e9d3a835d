/*
 * Commands the push history screen's view model sends to its screen; GoBack is the only one.
 */
package com.aa.swipe.push.history.models

import com.aa.swipe.mvi.vm.MviCommand

sealed class PushHistoryCommand : MviCommand() {
    data object GoBack : PushHistoryCommand()
}
