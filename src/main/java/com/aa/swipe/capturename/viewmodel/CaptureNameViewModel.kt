/*
 * Runs the name-capture step: name edits are stored in a Loaded state, and tapping continue moves
 * to Validating and starts an asynchronous check of the current name. That check asks the
 * onboarding repository to validate the name and then scans it for digits. On success it saves the
 * name to the registration fields and emits Success; otherwise it emits Error. Every state also
 * carries a text-updates flag, which is true only when both a feature flag and a preference value
 * are on.
 */
package com.aa.swipe.capturename.viewmodel

import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import com.aa.swipe.R
import com.aa.swipe.capturename.model.CaptureNameAction
import com.aa.swipe.capturename.model.CaptureNameState
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.registeruser.usecase.RegisterUserUseCase
import features.FeatureFlags
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import app.onboarding.data.OnboardingRepository

/**
 * The superclass argument cannot call member functions, so the text-updates check is written
 * inline here with the same rule as the helper below.
 */
class CaptureNameViewModel(
    private val createUserRepo: OnboardingRepository,
    private val resources: Resources,
    private val accountRegistrationUseCase: RegisterUserUseCase,
    private val appConfiguration: PreferenceFlows,
) : MviViewModel<CaptureNameState>(
        CaptureNameState.Loaded(
            isOnboardingTextUpdatesEnabled =
                FeatureFlags.OnboardingTextUpdates.isEnabled() && appConfiguration.onboardingTextUpdatesEnabled.value,
        ),
    ) {
    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is CaptureNameAction.ContinueTapped -> {
                // This is the name stored by the last OnNameChanged action, not text read from the
                // view.
                val name = state.value.name
                dispatchState(CaptureNameState.Validating(name, isOnboardingTextUpdatesEnabled()))
                // Validation runs in its own coroutine, so the state stays Validating until that
                // coroutine dispatches Success or Error.
                validateName(name)
            }

            is CaptureNameAction.OnNameChanged ->
                dispatchState(
                    CaptureNameState.Loaded(
                        action.name,
                        isOnboardingTextUpdatesEnabled(),
                    ),
                )
        }
    }

    private fun isOnboardingTextUpdatesEnabled(): Boolean =
        FeatureFlags.OnboardingTextUpdates.isEnabled() && appConfiguration.onboardingTextUpdatesEnabled.value

    /**
     * Re-emits Loaded with the current name and a freshly computed flag, so a changed preference
     * reaches the view; it also replaces any Error or Success state.
     */
    fun refreshLoadedState() {
        dispatchState(
            CaptureNameState.Loaded(
                state.value.name,
                isOnboardingTextUpdatesEnabled(),
            ),
        )
    }

    fun validateName(name: String) {
        viewModelScope.launch {
            /**
             * [First name rules]
             * numbers not allowed
             */

            var containsDigit = false
            val response = createUserRepo.validateFirstName(name)

            response.takeIf { it.isSuccess }
                ?.run {
                    // For example, "Ann2" passes the repository, the scan reaches '2' and sets the
                    // flag, and the result is Error.
                    name.forEach {
                        if (it.isDigit()) {
                            containsDigit = true
                            // Stops the scan at the first digit, since one is enough to reject the
                            // name.
                            return@run
                        }
                    }
                }
            if (response.isSuccess && !containsDigit) {
                accountRegistrationUseCase.updateRegistrationFields(name)
                dispatchState(
                    CaptureNameState.Success(name, isOnboardingTextUpdatesEnabled()),
                )
            } else {
                AppLogger.logDebug("CaptureNameFragment", "Name validation failed")
                // Any failure, whether from the repository or from a digit, shows the
                // numbers-not-allowed message, and the name is taken from the current state rather
                // than the parameter.
                dispatchState(
                    CaptureNameState.Error(
                        state.value.name,
                        resources.getString(R.string.capture_name_error_numbers_not_allowed),
                        isOnboardingTextUpdatesEnabled(),
                    ),
                )
            }
        }
    }
}
