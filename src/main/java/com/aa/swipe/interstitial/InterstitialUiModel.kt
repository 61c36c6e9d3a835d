package com.aa.swipe.interstitial

import androidx.databinding.BaseObservable

/**
 * Texts bound into the interstitial layout. The layout's binding reads them as title (heading),
 * header (content), subheader (details), ctaText (ctab1) and declineText (ctab2).
 */
data class InterstitialUiModel(
    val heading: String,
    val content: String,
    val details: String,
    val ctab1: String,
    val ctab2: String,
) : BaseObservable() {
    val title: String get() = heading
    val header: String get() = content
    val subheader: String get() = details
    val ctaText: String get() = ctab1
    val declineText: String get() = ctab2
}
