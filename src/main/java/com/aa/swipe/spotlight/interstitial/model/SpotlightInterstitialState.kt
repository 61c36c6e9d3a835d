/*
 * The spotlight interstitial has one state, Default, which carries no data.
 */
package com.aa.swipe.spotlight.interstitial.model

import com.aa.swipe.mvi.vm.MviState

sealed class SpotlightInterstitialState : MviState() {
    data object Default : SpotlightInterstitialState()
}
