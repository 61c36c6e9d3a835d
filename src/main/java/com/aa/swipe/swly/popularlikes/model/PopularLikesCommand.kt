/*
 * Single command of the popular-likes card, sent by PopularLikesViewModel.dismiss.
 */
package com.aa.swipe.swly.popularlikes.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class PopularLikesCommand : MviCommand() {
    data object Dismiss : PopularLikesCommand()
}
