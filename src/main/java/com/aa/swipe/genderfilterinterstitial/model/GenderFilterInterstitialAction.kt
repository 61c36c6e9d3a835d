package com.aa.swipe.genderfilterinterstitial.model

import com.aa.swipe.mvi.vm.MviAction

/**
 * Events of the gender-filter upsell card shown in the deck.
 */
sealed class GenderFilterInterstitialAction : MviAction() {
    data object OnVisible : GenderFilterInterstitialAction()

    data object TryNowClicked : GenderFilterInterstitialAction()

    data object Dismissed : GenderFilterInterstitialAction()
}
