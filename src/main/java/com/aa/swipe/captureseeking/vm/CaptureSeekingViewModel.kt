/*
 * Drives the seeking step. The first state and every later one recompute the disclosure and font
 * flags from feature flags and preferences, and the checked gender lives in the state. setSeeking
 * can preset that gender before the user acts. Continue moves the state from Loaded through Saving
 * to Success while the gender is saved: through SaveSeekingGenderCoroutine for a signed-in member,
 * otherwise into the registration fields.
 */
package com.aa.swipe.captureseeking.vm

import com.aa.swipe.captureseeking.model.CaptureSeekingAction
import com.aa.swipe.captureseeking.model.CaptureSeekingState
import com.aa.swipe.core.configuration.AppBehaviorAccessor
import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.model.Gender
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.registeruser.usecase.RegisterUserUseCase
import com.aa.swipe.session.manager.SessionManager
import features.FeatureFlags

/**
 * The seeking step of account creation (and of social repositioning for a signed-in member):
 * the checked gender goes into the registration, or, with a session, is saved as the member's
 * dating preference by SaveSeekingGenderCoroutine.
 */
class CaptureSeekingViewModel(
    val profileRepository: ProfileRepository,
    val settingsStore: UserSettingsManager,
    private val accountRegistrationUseCase: RegisterUserUseCase,
    private val sessionManager: SessionManager,
    private val appConfiguration: PreferenceFlows,
) : MviViewModel<CaptureSeekingState>(
    CaptureSeekingState.Loaded(
        null,
        FeatureFlags.DockerSensitiveData.isEnabled() && appConfiguration.showSensitiveDisclosure.value,
        FeatureFlags.OnboardingTextUpdates.isEnabled() && appConfiguration.onboardingTextUpdatesEnabled.value && AppBehaviorAccessor.appBehavior.onboardingTextUpdatesEnabled,
    ),
) {
    /**
     * Read once, when the view model is built, from the current app behavior; later changes to
     * that behavior are not seen.
     */
    val isBothOptionVisible: Boolean = AppBehaviorAccessor.current().isBothGenderOptionEnabled()

    /**
     * Recomputed on each dispatch, so a disclosure preference that changes after construction
     * shows up in the next state.
     */
    private fun isDockerSensitiveEnabled() = FeatureFlags.DockerSensitiveData.isEnabled() && appConfiguration.showSensitiveDisclosure.value

    /**
     * True only when all three switches are on; any one of them off gives false.
     */
    private fun isOnboardingTextEnabled() =
        FeatureFlags.OnboardingTextUpdates.isEnabled() && appConfiguration.onboardingTextUpdatesEnabled.value && AppBehaviorAccessor.appBehavior.onboardingTextUpdatesEnabled

    /**
     * The gender the flow proposes (its int value); null, -1 or UNDEFINED leaves nothing checked.
     */
    fun setSeeking(seekGenderValue: Int?) {
        val gender = Gender.fromValue(seekGenderValue).takeIf { it != Gender.UNDEFINED }
        // Dispatches a fresh Loaded state, so it replaces any gender the user already checked.
        dispatchState(CaptureSeekingState.Loaded(gender, isDockerSensitiveEnabled(), isOnboardingTextEnabled()))
    }

    override suspend fun handleAction(action: MviAction) {
        // Each gender tap dispatches a new Loaded state, so the last tap wins; actions of any
        // other type fall through and are ignored.
        when (action) {
            is CaptureSeekingAction.GenderSelected ->
                dispatchState(CaptureSeekingState.Loaded(action.gender, isDockerSensitiveEnabled(), isOnboardingTextEnabled()))
            is CaptureSeekingAction.ContinueCtaSelected -> saveSeeking()
        }
    }

    private suspend fun saveSeeking() {
        // Continue is disabled while nothing is checked.
        val gender = state.value.selectedSeekGender ?: return
        // Saving is dispatched before the suspending save, so observers see it for the whole save.
        dispatchState(CaptureSeekingState.Saving(gender, isDockerSensitiveEnabled(), isOnboardingTextEnabled()))
        // With a session, the gender is saved to the member's account; without one, it is only
        // stored as autoSelect among the pending registration fields.
        if (sessionManager.isLoggedIn()) {
            SaveSeekingGenderCoroutine(gender, this).run()
        } else {
            accountRegistrationUseCase.updateRegistrationFields(autoSelect = gender)
        }
        // Success follows whichever branch ran; if either branch throws, this line is never
        // reached and the state stays at Saving.
        dispatchState(CaptureSeekingState.Success(gender, isDockerSensitiveEnabled(), isOnboardingTextEnabled()))
    }
}
