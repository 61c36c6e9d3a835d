package com.aa.swipe.evvetra.onboarding.view

import com.aa.swipe.mvi.vm.MviCommand

/** What the social-feed onboarding asks EvveTraOnboardingFragment.handleCommand to do. */
sealed class EvveTraOnboardingCommand : MviCommand() {
    data object NavigateToWelcomeScreen : EvveTraOnboardingCommand()

    data object NavigateToJoinCommunitiesScreen : EvveTraOnboardingCommand()

    data object NavigateToGuidelinesScreen : EvveTraOnboardingCommand()

    /** Onboarding is done outside sign-up: close it and open the social feed tab. */
    data object NavigateToHomeScreen : EvveTraOnboardingCommand()

    /** Onboarding is done during sign-up: go on with the sign-up's next step. */
    data object NavigateToNextOnBoardingStep : EvveTraOnboardingCommand()

    data object Dismiss : EvveTraOnboardingCommand()

    data object ChangeSystemBarColors : EvveTraOnboardingCommand()

    data object RevertSystemBarColors : EvveTraOnboardingCommand()
}
