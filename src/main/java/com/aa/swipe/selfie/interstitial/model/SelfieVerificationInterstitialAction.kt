package com.aa.swipe.selfie.interstitial.model

import com.aa.swipe.mvi.vm.MviAction

sealed class SelfieVerificationInterstitialAction : MviAction() {
    /** The pager moved to [position] (0 get verified, 1 how it works, 2 more details). */
    class PageSwapped(val position: Int) : SelfieVerificationInterstitialAction()
    object CTATapped : SelfieVerificationInterstitialAction()
    object TryLater : SelfieVerificationInterstitialAction()
    object LearnMore : SelfieVerificationInterstitialAction()
}
