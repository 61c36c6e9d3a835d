package com.aa.swipe.onboarding.upsell.model

import com.aa.swipe.mvi.vm.MviState

/**
 * The upsell's header image and title (PobUpsellBinding shows a positive headerRes and the
 * title); Default sets neither, so the layout's own image and text stay.
 */
sealed class POBUpsellState(
    val headerRes: Int? = null,
    val title: String? = null,
) : MviState() {
    object Default : POBUpsellState()
}
