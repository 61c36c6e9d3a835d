/*
 * Commands the selfie verification interstitial's view model emits for the host to carry out: show
 * or dismiss the dialog, open verification or details, or move the pager.
 */
package com.aa.swipe.selfie.interstitial.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class SelfieVerificationInterstitialCommand : MviCommand() {
    object ShowInterstitialDialog : SelfieVerificationInterstitialCommand()
    object DismissSelfieInterstitialDialog : SelfieVerificationInterstitialCommand()
    object GoToSelfieVerification : SelfieVerificationInterstitialCommand()
    object LearnMoreAboutSelfieVerification : SelfieVerificationInterstitialCommand()
    /**
     * The position uses the same numbering as PageSwapped: 0 get verified, 1 how it works, 2 more
     * details.
     */
    class ChangePagerPosition(val position: Int) : SelfieVerificationInterstitialCommand()
}
