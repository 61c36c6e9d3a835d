/*
 * Sent by PriorityLikesDrawerViewModel to its screen.
 */
package com.aa.swipe.prioritylikes.viewmodel

import com.aa.swipe.mvi.vm.MviCommand

/**
 * What the drawer does next.
 */
sealed class PriorityLikesDrawerCommand : MviCommand() {
    /**
     * Sent on a close tap or a tier purchase.
     */
    data object Close : PriorityLikesDrawerCommand()

    /**
     * Sent on the unlock tap.
     */
    data object LaunchRateCard : PriorityLikesDrawerCommand()
}
