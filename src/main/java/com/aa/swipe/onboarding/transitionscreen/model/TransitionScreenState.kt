/*
 * Pairs each transition-screen state with three Android resource ids: a background drawable, a
 * title string and a CTA string.
 */
package com.aa.swipe.onboarding.transitionscreen.model

import com.aa.swipe.R
import com.aa.swipe.mvi.vm.MviState

sealed class TransitionScreenState(val backgroundImage: Int, val title: Int, val ctaText: Int) : MviState() {
    /**
     * EmptyState uses 0 for every id, and 0 matches no Android resource, so resolving any of its
     * ids fails.
     */
    data object EmptyState : TransitionScreenState(0, 0, 0)

    data object MoreAboutYouState : TransitionScreenState(
        backgroundImage = R.drawable.ic_transition_1,
        title = R.string.onboarding_transition_more_about_you,
        ctaText = R.string.button_continue_copy
    )

    data object PhotosAndPromptsState : TransitionScreenState(
        backgroundImage = R.drawable.ic_transition_2,
        title = R.string.onboarding_transition_photos_and_bio,
        ctaText = R.string.onboarding_transition_photos_and_bio_cta
    )
}
