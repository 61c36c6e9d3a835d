package com.aa.swipe.onboarding.intent.model

import android.view.View
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.network.domains.profile.model.setting.ProfileSettingOption

/**
 * An intent step (dating, education, friendship): the progress indicator shows while the options
 * load or the choice is saved; Continue is enabled once an option is chosen.
 */
sealed class CaptureIntentState(
    isTextUpdatesEnabled: Boolean,
    val progressIndicatorVisibility: Int = View.GONE,
    val continueEnabled: Boolean = false,
) : MviState() {
    val onboardingFontUpdatesEnabled: Boolean = isTextUpdatesEnabled

    class Default(isTextUpdatesEnabled: Boolean) : CaptureIntentState(isTextUpdatesEnabled, View.VISIBLE)

    class OptionsLoaded(val options: List<ProfileSettingOption>, isTextUpdatesEnabled: Boolean) : CaptureIntentState(isTextUpdatesEnabled)

    class OptionsSelected(isTextUpdatesEnabled: Boolean) : CaptureIntentState(isTextUpdatesEnabled, continueEnabled = true)

    class UpdatingOptions(isTextUpdatesEnabled: Boolean) : CaptureIntentState(isTextUpdatesEnabled, View.VISIBLE)
}
