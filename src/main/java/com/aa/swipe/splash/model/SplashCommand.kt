/*
 * Commands the splash flow emits to route to onboarding, login or home, retry initialisation, or
 * finish with an optional message.
 */
package com.aa.swipe.splash.model

import com.aa.swipe.mvi.vm.MviCommand
import com.aa.swipe.nav.option.NavMenuOption

sealed class SplashCommand : MviCommand() {
    class ProceedToOnboarding(private val newUser: Boolean) : SplashCommand()
    object ProceedToLogin : SplashCommand()
    class ProceedToHome(val initialState: NavMenuOption) : SplashCommand()
    object RetryInit : SplashCommand()
    class Finish(val message: String?) : SplashCommand()
}
