package com.aa.swipe.selfie.interstitial.model

import com.aa.swipe.mvi.vm.MviState

/**
 * The selfie verification interstitial's page: its description, the call to action and the
 * dismiss button's texts, and the title that names what verifying builds (matches or connections,
 * by search mode).
 */
sealed class SelfieVerificationInterstitialState(
    val keepAppRealDescription: String? = null,
    val ctaText: String? = null,
    val dismissText: String? = null,
    val keepAppRealTitle: String? = null,
) : MviState() {
    object Loading : SelfieVerificationInterstitialState()

    class Loaded(
        description: String,
        ctaText: String,
        dismissText: String,
        title: String? = null,
    ) : SelfieVerificationInterstitialState(description, ctaText, dismissText, title)
}
