package com.aa.swipe.account.viewmodel

import com.aa.swipe.model.MemberInfo
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

/**
 * Feeds the member's balances (boost, super likes, notes) into the view model and rebuilds its
 * state on each emission.
 */
class BalancesCollector(private val viewModel: AccountViewModel) : FlowCollector<MemberInfo> {
    override suspend fun emit(value: MemberInfo) {
        // Stops before touching view model state if the collecting coroutine was cancelled.
        coroutineContext.ensureActive()
        // Set before the rebuild, because the menu texts read the balances.
        viewModel.memberInfo = value
        viewModel.buildAccountState()
    }
}
