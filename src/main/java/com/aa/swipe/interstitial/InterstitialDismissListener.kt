/*
 * Callback that tells a host which interstitial was just dismissed.
 */
package com.aa.swipe.interstitial

interface InterstitialDismissListener {
    fun onInterstitialDismissed(viewDismissed: InterstitialType?)
}
