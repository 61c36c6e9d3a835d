/*
 * Holds a screen's state in a StateFlow and sends one-off commands through a SharedFlow. Views
 * call dispatchAction, which runs the subclass's suspend handleAction in viewModelScope, and
 * handlers report back through dispatchState and dispatchCommand.
 */
package com.aa.swipe.mvi.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.logging2.AppLogger
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

abstract class MviViewModel<S: MviState>(initialState: S): ViewModel() {

    private var canUpdateTag = true

    // The tag can only be changed once; later assignments are ignored.
    var tag: String = "MVI"
        set(value) {
            if (canUpdateTag) {
                field = value
                canUpdateTag = false
            }
        }

    private val _state = MutableStateFlow(initialState)
    val state: StateFlow<S> = _state.asStateFlow()

    /**
     * No replay and no buffer: emit waits until every current collector takes the command, and a
     * command sent while nothing collects is dropped.
     */
    private val _command = MutableSharedFlow<MviCommand>()
    val command: SharedFlow<MviCommand> = _command.asSharedFlow()

    fun dispatchAction(action: MviAction) {
        AppLogger.logInfo(tag, "Action dispatched: ${action::class.java.simpleName}")
        // Each action gets its own coroutine, so handlers of several actions can interleave at
        // suspension points.
        viewModelScope.launch {
            handleAction(action)
        }
    }

    abstract suspend fun handleAction(action: MviAction)

    suspend fun dispatchCommand(command: MviCommand) {
        AppLogger.logInfo(tag, "Command dispatched: ${command::class.java.simpleName}")
        _command.emit(command)
    }

    fun dispatchState(state: S) {
        AppLogger.logInfo(tag, "State dispatched: ${state::class.java.simpleName}")
        // StateFlow skips values equal to the current one, so dispatching an equal state does not
        // notify collectors.
        _state.value = state
    }

}
