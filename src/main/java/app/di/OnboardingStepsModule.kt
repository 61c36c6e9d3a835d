/*
 * Builds the intro interstitial use case from a scope manager and the onboarding steps use case.
 * Being a class, not an object, it needs an instance.
 */
package app.di

import scope.ScopeManager
import com.aa.swipe.evvetra.onboarding.domain.GetEvveTraOnBoardingSteps
import com.aa.swipe.evvetra.onboarding.domain.ShowEvveTraIntroInterstitial

class OnboardingStepsModule {

    fun provideOnboardingSteps(
        scope: ScopeManager,
        onBoardingStepsFacade: GetEvveTraOnBoardingSteps,
    ) = ShowEvveTraIntroInterstitial(scope, onBoardingStepsFacade)
}
