package com.aa.swipe.streaks.toasts.model

import com.aa.swipe.mvi.vm.MviAction

/**
 * Inputs of the streak and reward toasts shown over the main screen.
 */
sealed class StreaksToastsAction : MviAction() {
    data object HideStreaksToasts : StreaksToastsAction()

    data object RewardsToastClicked : StreaksToastsAction()

    data object PostStreakLogin : StreaksToastsAction()
}
