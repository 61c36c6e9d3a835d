package com.aa.swipe.capturecurrentlyinto.model.interstitial

import com.aa.swipe.mvi.vm.MviState

/** The interstitial's content is static, so it has one state. */
sealed class DordaRiaInterstitialState : MviState() {
    object Default : DordaRiaInterstitialState()
}
