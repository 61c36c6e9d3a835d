/*
 * Defines the instructions the view model sends to the activity: finish the screen, or launch a
 * rate card with its source and event.
 */
package com.aa.swipe.settings.profilevisibility.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class ProfileVisibilityCommand : MviCommand() {
    data object LeaveActivity : ProfileVisibilityCommand()
    data class ShowSubscriptions(
        val rateCardType: ratecard2.RateCardType,
        val source: ratecard2.SourceOrigin,
        val event: ratecard2.SourceEvent
    ) : ProfileVisibilityCommand()
}
