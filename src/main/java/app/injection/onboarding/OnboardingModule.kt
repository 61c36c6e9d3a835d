/*
 * Builds the onboarding repository from its service and network config, and a help center URL
 * provider from an Android context, for the onboarding flow.
 */
package app.injection.onboarding

import android.content.Context
import app.helpcenter.HelpCenterUrlProvider
import app.network2.NetworkConfig
import app.onboarding.data.OnboardingRepository
import com.aa.swipe.network.domains.onboarding.service.OnboardingService

object OnboardingModule {
    fun provideOnboardingRepository(
        service: OnboardingService,
        networkConfig: NetworkConfig,
    ): OnboardingRepository = OnboardingRepository(service, networkConfig)

    fun provideContextStore(context: Context) = HelpCenterUrlProvider(context)
}
