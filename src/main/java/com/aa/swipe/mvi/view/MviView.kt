package com.aa.swipe.mvi.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge

/**
 * A screen (activity, fragment, dialog) bound to view models through a ViewRegistry: it renders
 * each state they expose and carries out each command they send.
 */
interface MviView {
    fun handleState(state: MviState) {}

    fun handleCommand(command: MviCommand) {}
}

/**
 * Compose host of one view model: runs [onStart] once when first shown, hands every command the
 * view model sends to [onNavigate] (when given), [onCommand] and [onEffect], and draws [content] with the
 * current state.
 */
@Composable
fun <S : MviState> MviView(
    viewModel: MviViewModel<S>,
    onStart: (() -> Unit)? = null,
    onNavigate: ((MviCommand) -> Unit)? = null,
    onCommand: (MviCommand) -> Unit = {},
    onEffect: (MviCommand) -> Unit = {},
    content: @Composable (State<S>) -> Unit,
) {
    val navigate = rememberUpdatedState(onNavigate)
    val handle = rememberUpdatedState(onCommand)
    val effect = rememberUpdatedState(onEffect)
    LaunchedEffect(viewModel) {
        onStart?.invoke()
        viewModel.command.collect { command ->
            navigate.value?.invoke(command)
            handle.value(command)
            effect.value(command)
        }
    }
    content(viewModel.state.collectAsState())
}

/**
 * Compose host of several view models: [content] gets the current state of each, looked up by
 * its view model.
 */
@Composable
fun MviView(
    viewModels: List<MviViewModel<*>>,
    onStart: (() -> Unit)? = null,
    onCommand: (MviCommand) -> Unit = {},
    content: @Composable (Map<MviViewModel<*>, MviState>) -> Unit,
) {
    val handle = rememberUpdatedState(onCommand)
    LaunchedEffect(viewModels) {
        onStart?.invoke()
        viewModels.map { it.command }.merge().collect { handle.value(it) }
    }
    val states = remember(viewModels) {
        combine(viewModels.map { vm -> vm.state }) { values -> viewModels.zip(values).toMap() }
    }
    val initial = remember(viewModels) { viewModels.associateWith { it.state.value } }
    content(states.collectAsState(initial).value)
}

/**
 * The same host under the name some pages call it by.
 */
@Composable
fun <S : MviState> MviScreen(
    viewModel: MviViewModel<S>,
    onStart: (() -> Unit)? = null,
    onNavigate: ((MviCommand) -> Unit)? = null,
    onCommand: (MviCommand) -> Unit = {},
    content: @Composable (State<S>) -> Unit,
) = MviView(viewModel, onStart, onNavigate, onCommand, content = content)
