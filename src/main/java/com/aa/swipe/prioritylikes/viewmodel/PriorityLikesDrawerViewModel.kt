package com.aa.swipe.prioritylikes.viewmodel

import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.mvi.vm.MviViewModel

/**
 * The drawer has no state of its own.
 */
object PriorityLikesDrawerState : MviState()

/**
 * Unlock opens the tier-three rate card; close, or a completed purchase, closes the drawer.
 */
class PriorityLikesDrawerViewModel : MviViewModel<PriorityLikesDrawerState>(PriorityLikesDrawerState) {
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            PriorityLikesDrawerAction.UnlockTierTapped -> dispatchCommand(PriorityLikesDrawerCommand.LaunchRateCard)
            PriorityLikesDrawerAction.CloseTapped,
            PriorityLikesDrawerAction.TierPurchased,
            -> dispatchCommand(PriorityLikesDrawerCommand.Close)
        }
    }
}
