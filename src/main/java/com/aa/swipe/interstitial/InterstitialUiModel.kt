package com.aa.swipe.interstitial

/**
 * Texts bound into the interstitial layout.
 */
data class InterstitialUiModel(
    val heading: String,
    val content: String,
    val details: String,
    val ctab1: String,
    val ctab2: String,
)
