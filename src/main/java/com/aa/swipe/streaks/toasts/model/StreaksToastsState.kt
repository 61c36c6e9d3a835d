/*
 * Each shown state carries its own toast's visibility as a constant VISIBLE; the other states have
 * no such property.
 */
package com.aa.swipe.streaks.toasts.model

import android.view.View
import com.aa.swipe.mvi.vm.MviState

/**
 * Which of the two toasts is showing.
 */
sealed class StreaksToastsState : MviState() {
    data object StreaksDefault : StreaksToastsState()

    /**
     * performHaptic is nullable; the toast's visibility does not depend on it.
     */
    data class StreaksToastShown(val performHaptic: Boolean?) : StreaksToastsState() {
        val streaksToastVisibility: Int get() = View.VISIBLE
    }

    data object StreakToastHidden : StreaksToastsState()

    data class StreaksRewardsToastShown(val performHaptic: Boolean?) : StreaksToastsState() {
        val rewardsToastVisibility: Int get() = View.VISIBLE
    }

    data object StreaksRewardsToastHidden : StreaksToastsState()
}
