/*
 * The card's only state; its data lives in the view model's flows.
 */
package com.aa.swipe.swly.popularlikes.model

import com.aa.swipe.mvi.vm.MviState

sealed class PopularLikesState : MviState() {
    data object Default : PopularLikesState()
}
