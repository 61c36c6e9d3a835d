package com.aa.swipe.interstitial

/**
 * Every interstitial that [InterstitialManager] can pick. Passed back through
 * [InterstitialDismissListener] and as a serializable result extra.
 */
enum class InterstitialType {
    GarteTo,
    EvveTraOnboarding,
    Social,
    USDIntro,
    EliteIntro,
    PopularLikes,
    Notification,
    HappyHour,
    StreaksDaily,
    StreaksReward,
    ChallengesDordaRia,
    Stickers,
    DordaRia,
}
