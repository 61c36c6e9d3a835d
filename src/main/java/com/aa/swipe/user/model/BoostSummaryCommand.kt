package com.aa.swipe.user.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class BoostSummaryCommand : MviCommand() {
    /** Open the boost rate card. */
    object DisplayRateCard : BoostSummaryCommand()

    object Dismiss : BoostSummaryCommand()
}
