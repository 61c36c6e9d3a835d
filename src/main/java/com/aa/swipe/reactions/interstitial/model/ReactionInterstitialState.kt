/*
 * The interstitial's only state, and it carries no data.
 */
package com.aa.swipe.reactions.interstitial.model

import com.aa.swipe.mvi.vm.MviState

sealed class ReactionInterstitialState : MviState() {
    data object Default : ReactionInterstitialState()
}
