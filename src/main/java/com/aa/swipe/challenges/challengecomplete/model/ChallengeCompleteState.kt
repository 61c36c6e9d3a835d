package com.aa.swipe.challenges.challengecomplete.model

import androidx.annotation.StringRes
import com.aa.swipe.R
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.network.domains.streaks.model.Reward

/**
 * The sheet's content: the reward the completed challenge earned, with its title and subtitle.
 */
data class ChallengeCompleteState(
    val loadingVisibility: Boolean = true,
    val image: String? = null,
    val title: String = "",
    val subtitle: String = "",
    @StringRes val btnCtaText: Int = R.string.apply_boost,
    @StringRes val btnCtaAlternateTxt: Int = R.string.got_it,
    val rewardType: Reward? = null,
) : MviState()
