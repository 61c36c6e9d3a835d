/*
 * The drawer has two fixed states: Loading leaves the texts empty and disables both buttons, and
 * Loaded fills in the texts and enables both.
 */
package com.aa.swipe.challenges.challengeunlocked.model

import androidx.annotation.StringRes
import com.aa.swipe.R
import com.aa.swipe.mvi.vm.MviState

/**
 * The drawer's content: a spinner while the challenge is being started, then its texts (string
 * resources) and enabled buttons.
 */
sealed class ChallengeUnlockedState(
    val loadingVisibility: Boolean,
    val ctaEnabled: Boolean,
    val alternateCtaEnabled: Boolean,
    val image: String? = null,
    @StringRes val title: Int? = null,
    @StringRes val subtitle: Int? = null,
    @StringRes val btnCtaText: Int? = null,
) : MviState() {
    /**
     * Leaves image and all three text ids null, so the drawer has no text to show while loading.
     */
    data object Loading : ChallengeUnlockedState(loadingVisibility = true, ctaEnabled = false, alternateCtaEnabled = false)

    /**
     * image stays null here too; the button label reuses the interstitial's subtitle string.
     */
    data object Loaded : ChallengeUnlockedState(
        loadingVisibility = false,
        ctaEnabled = true,
        alternateCtaEnabled = true,
        title = R.string.currently_into_interstitial_title,
        subtitle = R.string.swipe_challenge_challenge_sub_title,
        btnCtaText = R.string.currently_into_interstitial_subtitle,
    )
}
