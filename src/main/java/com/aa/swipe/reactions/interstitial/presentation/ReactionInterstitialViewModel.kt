/*
 * Maps both interstitial taps to the same Dismiss command. No action changes the state, so it
 * stays Default for as long as the view model lives.
 */
package com.aa.swipe.reactions.interstitial.presentation

import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.reactions.interstitial.model.ReactionInterstitialAction
import com.aa.swipe.reactions.interstitial.model.ReactionInterstitialCommand
import com.aa.swipe.reactions.interstitial.model.ReactionInterstitialState

/** The one-time introduction of reactions in the deck: both its buttons close it. */
class ReactionInterstitialViewModel : MviViewModel<ReactionInterstitialState>(ReactionInterstitialState.Default) {
    override suspend fun handleAction(action: MviAction) {
        // This when is a statement, so any other action falls through it with no effect.
        when (action) {
            is ReactionInterstitialAction.DismissClicked,
            is ReactionInterstitialAction.CtaClicked -> dispatchCommand(ReactionInterstitialCommand.Dismiss)
        }
    }
}
