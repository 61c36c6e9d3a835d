/*
 * Keeps the typed about-me text in state and replaces it with a new Loaded state on each change.
 * Continue trims the text, shows Saving, hands it to RegisterAboutMeUseCase and then shows
 * Success. Skip moves to Skipped and keeps the current text. Every new state recomputes the
 * onboarding text flag, which needs the feature flag, the preference flow and the app behavior all
 * to be true.
 */
package com.aa.swipe.captureaboutme.vm

import com.aa.swipe.captureaboutme.model.CaptureAboutMeAction
import com.aa.swipe.captureaboutme.model.CaptureAboutMeState
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.registeruser.usecase.RegisterAboutMeUseCase
import features.FeatureFlags

/**
 * The about-me step of account creation: the text goes to RegisterAboutMeUseCase (sent as the
 * member's about-me essay once the account exists).
 */
class CaptureAboutMeViewModel(
    private val aboutMeUseCase: RegisterAboutMeUseCase,
    private val appConfiguration: PreferenceFlows,
) : MviViewModel<CaptureAboutMeState>(
    CaptureAboutMeState.Loaded(
        "",
        FeatureFlags.OnboardingTextUpdates.isEnabled() && appConfiguration.onboardingTextUpdatesEnabled.value && AppBehaviorAccessor.appBehavior.onboardingTextUpdatesEnabled,
    ),
) {
    /**
     * The same condition as the initial state, read again for each state so flags that change
     * later are picked up.
     */
    private fun isOnboardingTextEnabled() =
        FeatureFlags.OnboardingTextUpdates.isEnabled() && appConfiguration.onboardingTextUpdatesEnabled.value && AppBehaviorAccessor.appBehavior.onboardingTextUpdatesEnabled

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is CaptureAboutMeAction.UpdateAboutMe ->
                // The binding writes the text back; an unchanged text gives an equal state.
                if (action.aboutMe != state.value.aboutMe) {
                    dispatchState(CaptureAboutMeState.Loaded(action.aboutMe, isOnboardingTextEnabled()))
                }
            is CaptureAboutMeAction.ContinueTapped -> saveAboutMe()
            is CaptureAboutMeAction.SkipTapped ->
                dispatchState(CaptureAboutMeState.Skipped(state.value.aboutMe, isOnboardingTextEnabled()))
        }
    }

    private suspend fun saveAboutMe() {
        // Blank text does nothing: "   " trims to empty and returns with the state unchanged.
        // Saving and Success carry the trimmed text.
        val aboutMe = state.value.aboutMe.trim()
        if (aboutMe.isEmpty()) return
        dispatchState(CaptureAboutMeState.Saving(aboutMe, isOnboardingTextEnabled()))
        // Success follows only after register returns. If register throws, the state stays Saving.
        aboutMeUseCase.register(aboutMe)
        dispatchState(CaptureAboutMeState.Success(aboutMe, isOnboardingTextEnabled()))
    }
}
