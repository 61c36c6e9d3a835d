package com.aa.swipe.interstitial

/**
 * What started an interstitial evaluation: the app coming to the swiper, or the dismissal of the
 * interstitial shown before.
 */
enum class InterstitialEvaluation {
    OnLaunch,
    Successive,
}
