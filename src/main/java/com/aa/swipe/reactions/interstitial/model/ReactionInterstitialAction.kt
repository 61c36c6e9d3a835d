/*
 * Taps the reaction interstitial reports: dismiss and the call to action.
 */
package com.aa.swipe.reactions.interstitial.model

import com.aa.swipe.mvi.vm.MviAction

sealed class ReactionInterstitialAction : MviAction() {
    data object DismissClicked : ReactionInterstitialAction()
    data object CtaClicked : ReactionInterstitialAction()
}
