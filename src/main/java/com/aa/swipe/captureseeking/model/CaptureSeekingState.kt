package com.aa.swipe.captureseeking.model

import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.model.Gender

/**
 * The seeking step: the gender checked (null: none yet, Continue stays disabled), whether the
 * sensitive-data disclosure shows and the updated onboarding font applies.
 */
sealed class CaptureSeekingState(
    val selectedSeekGender: Gender?,
    val showSensitiveDataDisclosure: Boolean,
    val onboardingFontUpdatesEnabled: Boolean,
) : MviState() {

    class Loaded(selectedSeekGender: Gender?, showSensitiveDataDisclosure: Boolean, onboardingFontUpdatesEnabled: Boolean) :
        CaptureSeekingState(selectedSeekGender, showSensitiveDataDisclosure, onboardingFontUpdatesEnabled)

    class Saving(selectedSeekGender: Gender?, showSensitiveDataDisclosure: Boolean, onboardingFontUpdatesEnabled: Boolean) :
        CaptureSeekingState(selectedSeekGender, showSensitiveDataDisclosure, onboardingFontUpdatesEnabled)

    class Success(selectedSeekGender: Gender?, showSensitiveDataDisclosure: Boolean, onboardingFontUpdatesEnabled: Boolean) :
        CaptureSeekingState(selectedSeekGender, showSensitiveDataDisclosure, onboardingFontUpdatesEnabled)
}
