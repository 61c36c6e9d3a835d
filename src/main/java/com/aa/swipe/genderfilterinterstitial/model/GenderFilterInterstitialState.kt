package com.aa.swipe.genderfilterinterstitial.model

import com.aa.swipe.mvi.vm.MviState

/**
 * Whether the gender-filter card has been seen.
 */
data class GenderFilterInterstitialState(val viewed: Boolean = false) : MviState()
