package com.aa.swipe.boost.ui.selection

import com.aa.swipe.mvi.vm.MviCommand

/**
 * What the boost selection sheet asks of its host.
 */
sealed class BoostSelectionCommand : MviCommand() {
    /** The member has no boost left: open the boost rate card. */
    data object DisplayRateCard : BoostSelectionCommand()

    /** A boost was started from the sheet. */
    data object BoostStarted : BoostSelectionCommand()
}
