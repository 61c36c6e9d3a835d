/*
 * User events on the interstitial: a rate card was displayed, its call-to-action was tapped, or it
 * was dismissed.
 */
package com.aa.swipe.alcdiscounts.interstitial.model

import com.aa.swipe.mvi.vm.MviAction
import ratecard2.RateCard

sealed class AlcDiscountsInterstitialAction : MviAction() {
  data class CardDisplayed(val card: RateCard) : AlcDiscountsInterstitialAction()
  data class CtaClicked(val card: RateCard) : AlcDiscountsInterstitialAction()
  data object DismissClicked : AlcDiscountsInterstitialAction()
}
