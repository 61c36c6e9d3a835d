/*
 * Defines the one-off commands a streaks toasts view model sends to its view: set up a reward
 * toast, fill a streak adapter with items, or open profile or spotlights.
 */
package com.aa.swipe.streaks.toasts.model

import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.network.domains.streaks.model.Reward
import com.aa.swipe.network.domains.streaks.model.Streak
import app.streak.StreakItem

sealed class StreaksToastsCommand : MviCommand() {

    class SetupRewardToast(val reward: Reward) : StreaksToastsCommand()
    class SetupStreaksToastAdapter(
        val streak: Streak,
        val items: List<StreakItem>
    ) : StreaksToastsCommand()

    data object NavigateToProfile : StreaksToastsCommand()
    data object NavigateToSpotlights : StreaksToastsCommand()
}
