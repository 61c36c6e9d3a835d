/*
 * Effects emitted by the interstitial: act on a tapped rate card's call-to-action, or exit.
 */
package com.aa.swipe.alcdiscounts.interstitial.model

import com.aa.swipe.mvi.vm.MviCommand
import ratecard2.RateCard

sealed class AlcDiscountsInterstitialCommand : MviCommand() {
  data class CtaClicked(val rateCard: RateCard) : AlcDiscountsInterstitialCommand()
  data object Exit : AlcDiscountsInterstitialCommand()
}
