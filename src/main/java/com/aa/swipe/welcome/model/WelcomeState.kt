package com.aa.swipe.welcome.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.aa.swipe.mvi.vm.MviState

/**
 * One house rule of the welcome step: a short title and its explanation.
 */
data class WelcomeRule(
    @StringRes val title: Int,
    @StringRes val body: Int,
)

sealed class WelcomeState : MviState() {
    data object Loading : WelcomeState()

    data class Loaded(
        @StringRes val title: Int,
        @StringRes val subTitle: Int,
        @DrawableRes val imageResourceId: Int,
        val rules: List<WelcomeRule>,
    ) : WelcomeState()
}
