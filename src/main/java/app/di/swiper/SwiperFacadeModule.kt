/*
 * Builds a SearchModeManager by passing the user settings manager, config manager, profile
 * repository, preference flows, scope manager and feature provider straight to its constructor in
 * that order; no state is kept, so each call yields a new instance.
 */
package app.di.swiper

import features.PhoenixFeatureProvider
import scope.ScopeManager
import com.aa.swipe.core.configuration.ConfigManager
import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.swiper.facade.SearchModeManager

class SwiperFacadeModule {
    fun createSwiperFacade(
        userSettingsManager: UserSettingsManager,
        configManager: ConfigManager,
        profileRepo: ProfileRepository,
        appConfiguration: PreferenceFlows,
        scopeManager: ScopeManager,
        phoenixFeatureProvider: PhoenixFeatureProvider,
    ): SearchModeManager = SearchModeManager(userSettingsManager, configManager, profileRepo, appConfiguration, scopeManager, phoenixFeatureProvider)
}
