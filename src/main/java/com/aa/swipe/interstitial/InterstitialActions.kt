package com.aa.swipe.interstitial

/**
 * Click handlers the interstitial layout binds to its two buttons.
 */
interface InterstitialActions {
    fun handlePeakTimeBoost()

    fun dismissInterstitial()
}
