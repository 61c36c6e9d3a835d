/*
 * Drives the sign-in screen. Tap actions become navigation commands, and a bootstrap sequence
 * decides which sign-in options to show. launchBootstrap runs on the background context: it calls
 * the reset and load config use cases around an anonymous login, then publishes a Loaded state
 * built from the preference flows and the Google sign-in feature flag.
 */
package com.aa.swipe.auth.viewmodel

import androidx.lifecycle.viewModelScope
import com.aa.swipe.auth.model.SignInAction
import com.aa.swipe.auth.model.SignInCommand
import com.aa.swipe.auth.model.SignInState
import com.aa.swipe.auth.sms.domain.AuthSmsService
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.main.config.domain.AppConfigUseCase
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.elvodex.util.Preferences as AppPreferences
import features.FeatureFlags
import kotlinx.coroutines.launch
import scope.ScopeManager

class SignInViewModel(
    private val appConfiguration: PreferenceFlows,
    private val scopeManager: ScopeManager,
    private val sessionAuthUseCase: AuthSmsService,
    private val prefs: AppPreferences,
    private val resetAppConfig: AppConfigUseCase,
    private val loadAppConfig: AppConfigUseCase,
) : MviViewModel<SignInState>(initialState = SignInState.Default) {

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is SignInAction.SmsSignInTapped -> {
                // The SMS path clears the Google sign-in preference before navigating; the Google
                // path leaves it untouched.
                prefs.setGoogleSignInUsed(false)
                dispatchCommand(SignInCommand.SignInWithSms)
            }

            is SignInAction.GoogleSignInTapped -> dispatchCommand(SignInCommand.SignInWithGoogle)
        }
    }

    private suspend fun ensureAnonymousSession() {
        sessionAuthUseCase.loginAnonymously()
    }

    fun launchBootstrap() {
        viewModelScope.launch(scopeManager.backgroundContext()) {
            // The steps run in strict sequence: reset, anonymous login, load, and the state is
            // published only after all three complete.
            resetAppConfig()
            ensureAnonymousSession()
            loadAppConfig()
            updateSignInState()
        }
    }

    private suspend fun updateSignInState() {
        // For example, with ctaLayoutEnabled true, shouldShowSms and the form are false, and the
        // CTA is visible only if SMS login is supported. With it false, shouldShowSms is true, the
        // CTA is hidden, and the form shows exactly when SMS login is supported.
        val shouldShowSms = !appConfiguration.ctaLayoutEnabled.value
        val isSmsCtaVisible = if (appConfiguration.ctaLayoutEnabled.value && !appConfiguration.smsAuthLoginSupported.value) {
            false
        } else {
            appConfiguration.ctaLayoutEnabled.value
        }
        val isFormVisible = if (appConfiguration.ctaLayoutEnabled.value) {
            false
        } else {
            appConfiguration.smsAuthLoginSupported.value && !appConfiguration.ctaLayoutEnabled.value
        }
        val isGoogleSignInEnabled = FeatureFlags.GoogleSignIn.isEnabled() && appConfiguration.isGoogleAuthEnabled.value

        // The tag line resource depends only on whether Google sign-in ends up enabled.
        val tagLine = if (isGoogleSignInEnabled) {
            2131953419
        } else {
            2131953422
        }

        dispatchState(
            SignInState.Loaded(
                tagLine = tagLine,
                isGoogleSignInEnabled = isGoogleSignInEnabled,
                isSmsCtaVisible = isSmsCtaVisible,
                isFormVisible = isFormVisible,
                shouldShowSms = shouldShowSms
            )
        )
    }
}
