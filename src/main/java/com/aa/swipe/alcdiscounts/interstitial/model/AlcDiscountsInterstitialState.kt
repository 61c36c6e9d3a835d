/*
 * Screen state that starts out loading, with an empty rate card list.
 */
package com.aa.swipe.alcdiscounts.interstitial.model

import com.aa.swipe.mvi.vm.MviState
import ratecard2.RateCard

data class AlcDiscountsInterstitialState(
  val loading: Boolean = true,
  val cards: List<RateCard> = emptyList(),
) : MviState()
