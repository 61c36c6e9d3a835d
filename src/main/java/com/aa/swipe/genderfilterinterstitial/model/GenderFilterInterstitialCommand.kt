package com.aa.swipe.genderfilterinterstitial.model

import com.aa.swipe.mvi.vm.MviCommand

/**
 * What the deck does after the gender-filter card is answered.
 */
sealed class GenderFilterInterstitialCommand : MviCommand() {
    /** Open the search settings, where the gender filter is. */
    data object TryGenderFilter : GenderFilterInterstitialCommand()

    /** Swipe the card away. */
    data object DismissGenderFilterInterstitial : GenderFilterInterstitialCommand()
}
