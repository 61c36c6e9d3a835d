/*
 * The options dialog has one state; its outcomes arrive as commands instead.
 */
package com.aa.swipe.connections.model

import com.aa.swipe.mvi.vm.MviState

sealed class ConnectionsOptionsState : MviState() {
    data object Default : ConnectionsOptionsState()
}
