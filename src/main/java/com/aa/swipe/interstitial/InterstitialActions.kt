package com.aa.swipe.interstitial

/**
 * Click handlers the interstitial layout binds to its two buttons: the call to action
 * ([onCta], the peak-time boost) and decline/close ([onDismiss]).
 */
interface InterstitialActions {
    fun handlePeakTimeBoost()

    fun dismissInterstitial()

    fun onCta() = handlePeakTimeBoost()

    fun onDismiss() = dismissInterstitial()
}
