/*
 * Immutable rate-card primer state; its defaults describe loading on tab 0, with no feature
 * comparison and empty names.
 */
package com.aa.swipe.ratecardprimer.model

import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.ratecardprimer.repository.FeatureComparison

data class RateCardPrimerState(
    val loading: Boolean = true,
    val selectedTabIndex: Int = 0,
    val featureComparison: FeatureComparison? = null,
    val userFirstName: String = "",
    val brandName: String = "",
) : MviState()
