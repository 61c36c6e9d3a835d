package com.aa.swipe.genderfilterinterstitial.view

import androidx.compose.runtime.Composable

/**
 * The gender-filter card as the deck's pager shows it.
 */
@Composable
fun GenderFilterInterstitialView(onTryNow: () -> Unit, onDismiss: () -> Unit) {
    GenderFilterInterstitialScreen(onCtaClicked = onTryNow, onDismiss = onDismiss)
}
