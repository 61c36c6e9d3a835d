package com.aa.swipe.prioritylikes.viewmodel

import com.aa.swipe.mvi.vm.MviAction

/**
 * Taps on the priority-likes drawer, and the purchase result of the rate card it opened.
 */
sealed class PriorityLikesDrawerAction : MviAction() {
    data object UnlockTierTapped : PriorityLikesDrawerAction()

    data object CloseTapped : PriorityLikesDrawerAction()

    data object TierPurchased : PriorityLikesDrawerAction()
}
