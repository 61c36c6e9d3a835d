package com.aa.swipe.onboarding.upsell.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class POBUpsellCommand : MviCommand() {
    /** Yes: open the subscription rate card. */
    object GoToRateCard : POBUpsellCommand()

    /** No: leave the upsell. */
    object Exit : POBUpsellCommand()
}
