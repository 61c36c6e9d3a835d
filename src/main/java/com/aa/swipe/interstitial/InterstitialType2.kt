package com.aa.swipe.interstitial

/**
 * The kinds of [InterstitialFragment], stored in its arguments by [value].
 */
enum class InterstitialType2(val value: Int) {
    PEAK_TIME(0),
    BOOST_END(1);

    companion object {
        fun fromValue(value: Int): InterstitialType2? = entries.firstOrNull { it.value == value }
    }
}
