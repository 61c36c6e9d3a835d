package com.aa.swipe.splash.vm

import android.content.Context
import android.content.Intent
import com.aa.swipe.mvi.vm.MviAction
import com.aa.swipe.mvi.vm.MviViewModel
import com.aa.swipe.nav.option.BaseNavItem
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.network.id.fetch
import com.aa.swipe.session.manager.SessionManager
import com.aa.swipe.splash.model.SplashAction
import com.aa.swipe.splash.model.SplashCommand
import com.aa.swipe.splash.model.SplashState
import com.elvodex.util.Preferences
import token.TokenRepository

/**
 * Decides where the app starts. The stored session (user id and token) is restored first; then a
 * signed-out user goes to sign-in, a signed-in user whose registration is not finished goes back to
 * onboarding, and everyone else goes home on the Swiper tab.
 */
class SplashViewModel(
    private val sessionManager: SessionManager,
    private val userIdProvider: UserIdProvider,
    private val tokenRepository: TokenRepository,
    private val prefs: Preferences,
) : MviViewModel<SplashState>(SplashState.Idle) {

    /** Starts the decision for the launch [intent]. */
    fun handleIntent(intent: Intent?, context: Context) {
        dispatchAction(SplashAction.Start)
    }

    override suspend fun handleAction(action: MviAction) {
        when (action) {
            is SplashAction.Start -> decide()
            // Back from a screen the splash opened for a result: run the start again.
            is SplashAction.OnActivityResult -> dispatchCommand(SplashCommand.RetryInit)
        }
    }

    private suspend fun decide() {
        dispatchState(SplashState.Deciding)
        val userId = userIdProvider.userIdFlow.fetch().id
        val token = tokenRepository.tokenFlow.value?.token.orEmpty()
        sessionManager.emitSessionState(userId, token)
        val command = when {
            !sessionManager.isLoggedIn() -> SplashCommand.ProceedToLogin
            prefs.isOnboardingInProgress() -> SplashCommand.ProceedToOnboarding(prefs.isNewUserOnboarding())
            else -> SplashCommand.ProceedToHome(BaseNavItem.SwiperNavItem)
        }
        dispatchState(SplashState.Idle)
        dispatchCommand(command)
    }
}
