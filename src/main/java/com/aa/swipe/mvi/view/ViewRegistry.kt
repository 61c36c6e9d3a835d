package com.aa.swipe.mvi.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.aa.swipe.mvi.vm.MviViewModel
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * Binds view models to an MviView for the life of [owner]: each command a view model sends goes to
 * MviView.handleCommand from the moment of binding (commands are not replayed, so the collector
 * subscribes at once, before the owner's onCreate dispatches its first action), and while it is
 * started each state goes to MviView.handleState.
 */
class ViewRegistry(private val owner: LifecycleOwner, private val view: MviView) {

    private val bound = mutableSetOf<MviViewModel<*>>()

    fun bind(viewModels: List<MviViewModel<*>>) {
        viewModels.filter { bound.add(it) }.forEach { viewModel ->
            owner.lifecycleScope.launch(start = CoroutineStart.UNDISPATCHED) {
                viewModel.command.collect { view.handleCommand(it) }
            }
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.state.collect { view.handleState(it) }
                }
            }
        }
    }
}
