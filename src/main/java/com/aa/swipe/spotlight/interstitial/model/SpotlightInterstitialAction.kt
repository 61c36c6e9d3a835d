/*
 * Actions of the spotlight interstitial; CtaClicked is the only one.
 */
package com.aa.swipe.spotlight.interstitial.model

import com.aa.swipe.mvi.vm.MviAction

sealed class SpotlightInterstitialAction : MviAction() {
    data object CtaClicked : SpotlightInterstitialAction()
}
