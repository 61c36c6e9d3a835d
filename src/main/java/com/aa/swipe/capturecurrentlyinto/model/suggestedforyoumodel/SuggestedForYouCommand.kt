package com.aa.swipe.capturecurrentlyinto.model.suggestedforyoumodel

import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.network.domains.dordaria.model.CurrentInterest

sealed class SuggestedForYouCommand : MviCommand() {
    object Close : SuggestedForYouCommand()

    /** The member picked this interest for the category. */
    class InterestChosen(val interest: CurrentInterest, val categoryId: Int) : SuggestedForYouCommand()
}
