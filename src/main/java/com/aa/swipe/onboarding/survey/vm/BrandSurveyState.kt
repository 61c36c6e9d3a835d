/*
 * States of the survey step as BrandSurveyViewModel dispatches them. Loading comes first, then
 * SurveyLoaded with the answers, or SurveyCompleted when there are none. A choice gives
 * AnswerChosen. Continue gives SelectError, or Submitting followed by SurveyCompleted. Skip goes
 * straight to SurveyCompleted. Every state carries both font flags, which the view model fills
 * with the same value.
 */
package com.aa.swipe.onboarding.survey.vm

import android.view.View
import com.aa.swipe.mvi.vm.MviState
import com.aa.swipe.network.domains.onboarding.model.SurveyAnswer

/**
 * The survey step: Continue shows once the survey is up; the buttons take taps unless the answer
 * is being sent; selectErrorVisible asks for a choice (or the free text an answer needs).
 */
sealed class BrandSurveyState(
    val onboardingFontUpdatesEnabled: Boolean,
    val onboardingFontSizeUpdatesEnabled: Boolean,
    val continueVisibility: Int = View.VISIBLE,
    val buttonsEnabled: Boolean = true,
    val selectErrorVisible: Boolean = false,
) : MviState() {

    /**
     * The only state that hides Continue (GONE). Its buttons are also off, so nothing can be
     * submitted before the answers arrive.
     */
    class Loading(onboardingFontUpdatesEnabled: Boolean, onboardingFontSizeUpdatesEnabled: Boolean) :
        BrandSurveyState(onboardingFontUpdatesEnabled, onboardingFontSizeUpdatesEnabled, View.GONE, false)

    /**
     * Keeps every default: Continue visible, buttons on, no error.
     */
    class SurveyLoaded(val answers: List<SurveyAnswer>, onboardingFontUpdatesEnabled: Boolean, onboardingFontSizeUpdatesEnabled: Boolean) :
        BrandSurveyState(onboardingFontUpdatesEnabled, onboardingFontSizeUpdatesEnabled)

    /** Shown, no answer chosen yet. */
    class Disabled(onboardingFontUpdatesEnabled: Boolean, onboardingFontSizeUpdatesEnabled: Boolean) :
        BrandSurveyState(onboardingFontUpdatesEnabled, onboardingFontSizeUpdatesEnabled)

    class AnswerChosen(onboardingFontUpdatesEnabled: Boolean, onboardingFontSizeUpdatesEnabled: Boolean) :
        BrandSurveyState(onboardingFontUpdatesEnabled, onboardingFontSizeUpdatesEnabled)

    /**
     * The only state with selectErrorVisible. Its buttons stay on, so the member can choose and
     * try again.
     */
    class SelectError(onboardingFontUpdatesEnabled: Boolean, onboardingFontSizeUpdatesEnabled: Boolean) :
        BrandSurveyState(onboardingFontUpdatesEnabled, onboardingFontSizeUpdatesEnabled, selectErrorVisible = true)

    /**
     * Buttons are off while the answer is being sent, so Continue can't be tapped again.
     */
    class Submitting(onboardingFontUpdatesEnabled: Boolean, onboardingFontSizeUpdatesEnabled: Boolean) :
        BrandSurveyState(onboardingFontUpdatesEnabled, onboardingFontSizeUpdatesEnabled, buttonsEnabled = false)

    /**
     * Buttons stay off once the step ends, whether it was answered, skipped or had no answers.
     */
    class SurveyCompleted(onboardingFontUpdatesEnabled: Boolean, onboardingFontSizeUpdatesEnabled: Boolean) :
        BrandSurveyState(onboardingFontUpdatesEnabled, onboardingFontSizeUpdatesEnabled, buttonsEnabled = false)
}
