package com.aa.swipe.captureaboutme.model

import com.aa.swipe.mvi.vm.MviState

/**
 * The about-me step: the text as typed; Continue is enabled once there is text and it is not
 * being saved.
 */
sealed class CaptureAboutMeState(
    val aboutMe: String,
    val onboardingFontUpdatesEnabled: Boolean,
    val continueEnabled: Boolean = aboutMe.isNotBlank(),
) : MviState() {

    class Loaded(aboutMe: String, onboardingFontUpdatesEnabled: Boolean) : CaptureAboutMeState(aboutMe, onboardingFontUpdatesEnabled)

    class Saving(aboutMe: String, onboardingFontUpdatesEnabled: Boolean) : CaptureAboutMeState(aboutMe, onboardingFontUpdatesEnabled, false)

    class Success(aboutMe: String, onboardingFontUpdatesEnabled: Boolean) : CaptureAboutMeState(aboutMe, onboardingFontUpdatesEnabled, false)

    class Skipped(aboutMe: String, onboardingFontUpdatesEnabled: Boolean) : CaptureAboutMeState(aboutMe, onboardingFontUpdatesEnabled, false)
}
