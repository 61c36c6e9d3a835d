/*
 * The view model's orders to the interstitial's host: close it, or ClaimNiftReward with the gift's
 * URL.
 */
package com.aa.swipe.streaks.interstitial.model

import com.aa.swipe.mvi.vm.MviCommand

/**
 * What the streak interstitial does next.
 */
sealed class StreaksInterstitialCommand : MviCommand() {
    data object DismissInterstitial : StreaksInterstitialCommand()

    data class ClaimNiftReward(val giftUrl: String) : StreaksInterstitialCommand()
}
