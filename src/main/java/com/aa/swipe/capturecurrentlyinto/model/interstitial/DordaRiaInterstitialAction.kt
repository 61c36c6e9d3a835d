/*
 * The two button taps of the interstitial, which its view model tracks and turns into commands.
 */
package com.aa.swipe.capturecurrentlyinto.model.interstitial

import com.aa.swipe.mvi.vm.MviAction

sealed class DordaRiaInterstitialAction : MviAction() {
    object AddToProfileTapped : DordaRiaInterstitialAction()
    object MaybeLaterTapped : DordaRiaInterstitialAction()
}
