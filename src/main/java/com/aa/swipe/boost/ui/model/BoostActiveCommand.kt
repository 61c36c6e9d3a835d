package com.aa.swipe.boost.ui.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class BoostActiveCommand : MviCommand() {
    data object Dismiss : BoostActiveCommand()

    /** No boost left: open the boost rate card. */
    data object LaunchRateCard : BoostActiveCommand()
}
