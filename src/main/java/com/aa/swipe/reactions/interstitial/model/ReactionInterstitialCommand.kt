/*
 * The only command the interstitial's view model sends: close it.
 */
package com.aa.swipe.reactions.interstitial.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class ReactionInterstitialCommand : MviCommand() {
    data object Dismiss : ReactionInterstitialCommand()
}
