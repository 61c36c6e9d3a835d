package com.aa.swipe.welcome.model

import com.aa.swipe.mvi.vm.MviCommand

sealed class WelcomeCommand : MviCommand() {
    /** The welcome step is done; onboarding moves on. */
    data object Continue : WelcomeCommand()
}
