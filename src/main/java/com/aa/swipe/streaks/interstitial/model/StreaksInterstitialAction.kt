/*
 * No tap carries data, so each is told apart by type alone.
 */
package com.aa.swipe.streaks.interstitial.model

import com.aa.swipe.mvi.vm.MviAction

/**
 * Taps on the streak interstitial.
 */
sealed class StreaksInterstitialAction : MviAction() {
    data object AcceptTapped : StreaksInterstitialAction()

    /**
     * Sent by the reward page's decline button.
     */
    data object DeclineTapped : StreaksInterstitialAction()

    data object DismissTapped : StreaksInterstitialAction()
}
