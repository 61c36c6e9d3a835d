package com.aa.swipe.account.viewmodel

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

/**
 * Feeds the member's notes count into the view model's balances and rebuilds its state, so the
 * notes text follows a purchase or a sent note.
 */
class NotesCollector(private val viewModel: AccountViewModel) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        coroutineContext.ensureActive()
        // Before the balances have loaded there is nothing to update; they bring the count along.
        val memberInfo = viewModel.memberInfo ?: return
        memberInfo.notes = value
        viewModel.buildAccountState()
    }
}
