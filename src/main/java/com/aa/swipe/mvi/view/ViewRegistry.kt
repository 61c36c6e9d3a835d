package com.aa.swipe.mvi.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.aa.swipe.mvi.vm.MviViewModel
import kotlinx.coroutines.launch

/**
 * Binds view models to an MviView for the life of [owner]: while it is started, each state a view
 * model exposes goes to MviView.handleState and each command to MviView.handleCommand.
 */
class ViewRegistry(private val owner: LifecycleOwner, private val view: MviView) {

    private val bound = mutableSetOf<MviViewModel<*>>()

    fun bind(viewModels: List<MviViewModel<*>>) {
        viewModels.filter { bound.add(it) }.forEach { viewModel ->
            owner.lifecycleScope.launch {
                owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch { viewModel.command.collect { view.handleCommand(it) } }
                    viewModel.state.collect { view.handleState(it) }
                }
            }
        }
    }
}
