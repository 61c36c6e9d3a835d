/*
 * Commands of the spotlight interstitial; GoToSpotlight is the only one.
 */
package com.aa.swipe.spotlight.interstitial.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class SpotlightInterstitialCommand : MviCommand() {
    data object GoToSpotlight : SpotlightInterstitialCommand()
}
