/*
 * Models the streaks interstitial screen as three MVI states that share base fields for the
 * reward, sheet visibility, decline-button visibility and reward image. Default leaves the reward
 * and both visibilities null. Loaded forces the sheet visible and Dismiss forces it hidden, and
 * each passes its own reward, decline flag and image through to the base.
 */
package com.aa.swipe.streaks.interstitial.model

import com.aa.swipe.R
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.network.domains.streaks.model.Reward

sealed class StreaksInterstitialState(
    val reward: Reward? = null,
    val rewardSheetVisibility: Boolean? = null,
    val declineButtonVisibility: Boolean? = null,
    val rewardImageResId: Int = R.drawable.streaks_digital_icon
) : MviState() {
    data object Default : StreaksInterstitialState()

    /**
     * Differs from Dismiss only in the fixed sheet flag, so a view can tell the two apart by type
     * or by rewardSheetVisibility.
     */
    data class Loaded(
        val streaksReward: Reward? = null,
        val isDeclineButtonVisible: Boolean? = null,
        val rewardImageId: Int = R.drawable.streaks_digital_icon
    ) : StreaksInterstitialState(reward = streaksReward, rewardSheetVisibility = true, declineButtonVisibility = isDeclineButtonVisible, rewardImageResId = rewardImageId)

    data class Dismiss(
        val streaksReward: Reward? = null,
        val isDeclineButtonVisible: Boolean? = null,
        val rewardImageId: Int = R.drawable.streaks_digital_icon
    ) : StreaksInterstitialState(reward = streaksReward, rewardSheetVisibility = false, declineButtonVisibility = isDeclineButtonVisible, rewardImageResId = rewardImageId)
}
