package com.aa.swipe.capturecurrentlyinto.model.interstitial

import com.aa.swipe.mvi.vm.MviCommand

sealed class DordaRiaInterstitialCommand : MviCommand() {
    /** Close the interstitial and open the "currently into" picker with the member's current picks. */
    object AddToProfile : DordaRiaInterstitialCommand()

    /** Close the interstitial. */
    object Dismiss : DordaRiaInterstitialCommand()
}
