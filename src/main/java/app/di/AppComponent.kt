/*
 * Exposes three app-level dependencies: the home activity facade, the onboarding steps use case,
 * and a PhoenixFeatureProvider named configStore.
 */
package app.di

import features.PhoenixFeatureProvider
import com.aa.swipe.evvetra.home.domain.UpdateEvveTraNewActivityFacade
import com.aa.swipe.evvetra.onboarding.domain.GetEvveTraOnBoardingSteps

interface AppComponent {
    val homeDomain: UpdateEvveTraNewActivityFacade
    val onboardingSteps: GetEvveTraOnBoardingSteps
    val configStore: PhoenixFeatureProvider
}
