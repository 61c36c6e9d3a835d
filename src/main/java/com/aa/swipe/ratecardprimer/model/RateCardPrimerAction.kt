/*
 * Sealed actions for the rate-card primer; TabTapped carries the tapped tab's index.
 */
package com.aa.swipe.ratecardprimer.model

import com.aa.swipe.mvi.vm.MviAction

sealed class RateCardPrimerAction : MviAction() {
    data object CtaTapped : RateCardPrimerAction()

    data class TabTapped(val tabIndex: Int) : RateCardPrimerAction()

    /**
     * skipAnalytics defaults to false.
     */
    data class ContinueTapped(val skipAnalytics: Boolean = false) : RateCardPrimerAction()
}
