/*
 * Builds a ProfileQualityRepository from a scope manager, Provider wrappers for the profile and
 * analytics services, and preference flows, passing each argument unchanged to the matching named
 * constructor parameter.
 */
package app.profile.quality

import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.network.domains.analytics.service.AnalyticsService
import com.aa.swipe.network.domains.profile.service.ProfileService
import com.aa.swipe.profile.quality.domain.ProfileQualityRepository
import dagger.internal.Provider
import scope.ScopeManager

object ProfileQualityFactory {
    fun create(
        scope: ScopeManager,
        service: Provider<ProfileService>,
        analytics: Provider<AnalyticsService>,
        appConfiguration: PreferenceFlows
    ): ProfileQualityRepository = ProfileQualityRepository(
        scope = scope,
        serviceProvider = service,
        analyticsServiceProvider = analytics,
        appConfiguration = appConfiguration
    )
}
