/*
 * Sealed rate-card primer commands: ShowPaywall with four fields, and the data-less singleton
 * Continue.
 */
package com.aa.swipe.ratecardprimer.model

import ratecard2.RateCardType
import ratecard2.SourceEvent
import ratecard2.SourceOrigin

import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviCommand

sealed class RateCardPrimerCommand : MviCommand() {
    /**
     * Bundles three values from ratecard2 with the self user's User profile.
     */
    data class ShowPaywall(
        val rateCardType: RateCardType,
        val sourceOrigin: SourceOrigin,
        val sourceEvent: SourceEvent,
        val selfUserProfile: User,
    ) : RateCardPrimerCommand()

    data object Continue : RateCardPrimerCommand()
}
