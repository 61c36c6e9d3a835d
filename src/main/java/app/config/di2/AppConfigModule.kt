/*
 * Builds the objects that load and apply app configuration for three kinds of config: legacy
 * feature config, client configurations and match user settings. For each kind, a repository is
 * paired with the UserIdProvider in a DefaultAppConfigSourceSelector. An AppConfigLoader then
 * joins a fixed key string, a selector and that repository into an AppConfigSource, and a matching
 * updater wraps the RemoteConfigRepository. provideAppConfigService merges sources and updaters
 * into a DefaultAppConfigLoader, while provideScopedAppConfigService gives a set of repositories
 * to a ConfigCacheManager instead. The module keeps no state: provide methods construct a new
 * object per call, and bind methods return their argument under a wider type.
 */
package app.config.di2

import com.squareup.moshi.Moshi
import scope.ScopeManager
import com.aa.swipe.database.settings.manager.SettingsManager
import com.aa.swipe.main.config.domain.AppConfigLoader
import com.aa.swipe.main.config.domain.AppConfigSource
import com.aa.swipe.main.config.domain.AppConfigSourceSelector
import com.aa.swipe.main.config.domain.AppConfigUseCase
import com.aa.swipe.main.config.domain.ConfigCacheManager
import com.aa.swipe.main.config.domain.DefaultAppConfigLoader
import com.aa.swipe.main.config.domain.DefaultAppConfigSourceSelector
import com.app.swipe.main.config.repo.AppConfigRepository
import com.app.swipe.main.config.repo.BaseAppConfigRepository
import com.app.swipe.main.config.repo.RemoteConfigRepository
import com.aa.swipe.main.config.repo.featureconfig.FeatureConfigRepository
import com.aa.swipe.main.config.repo.usersettings.UserSettingsConfigRepository as MatchUserSettingsRepository
import com.aa.swipe.network.domains.infrastructure.moshi.AdUnitNamesAdapter
import com.aa.swipe.network.domains.infrastructure.moshi.FirebasePerfAdapter
import com.aa.swipe.network.domains.infrastructure.repo.AppConfigLoader as InfrastructureConfigRepository
import com.aa.swipe.network.id.UserIdProvider
import app.registry.ServiceRegistry
import app.config.loader.AppConfigUpdater
import app.config.loader.ClientConfigUpdater
import app.config.loader.LegacyConfigUpdater
import app.config.loader.MatchUserSettingsUpdater

class AppConfigModule {

    companion object {
        const val clientConfigurationsConfigReducer = "clientConfigurationsConfigReducer"
        const val matchUserSettingsConfigReducer = "MatchuserSettingsConfigReducer"
        const val featureConfigReducer = "FeatureConfigReducer"
    }

    /**
     * Both sets are copied to lists in their own iteration order, so the loader sees each distinct
     * source and updater once. Duplicates are dropped before this point because the inputs are
     * sets.
     */
    fun provideAppConfigService(
        appConfigSources: Set<AppConfigSource>,
        appConfigItems: Set<AppConfigUpdater>,
        appConfiguration: RemoteConfigRepository,
    ): AppConfigUseCase {
        return DefaultAppConfigLoader(appConfigSources.toList(), appConfigItems.toList(), appConfiguration)
    }

    fun provideFeatureConfigFetcher(
        appConfigRepository: FeatureConfigRepository,
        userIdProvider: UserIdProvider,
    ): AppConfigSourceSelector {
        return DefaultAppConfigSourceSelector(appConfigRepository, userIdProvider)
    }

    /**
     * Every updater here is built from the same RemoteConfigRepository alone, so the three kinds
     * differ only by updater class (Legacy, Client, MatchUserSettings), not by input.
     */
    fun provideFeatureConfigItem(swipeAppConfiguration: RemoteConfigRepository): AppConfigUpdater {
        return LegacyConfigUpdater(swipeAppConfiguration)
    }

    /**
     * The key "CONFIG_LEGACY" tags this source. The selector is whatever AppConfigSourceSelector
     * the caller passes, because three methods here return that type and nothing in this method
     * ties it to provideFeatureConfigFetcher.
     */
    fun provideLegacyConfigReducer(
        reducer: AppConfigSourceSelector,
        appConfigRepository: FeatureConfigRepository,
    ): AppConfigSource {
        return AppConfigLoader("CONFIG_LEGACY", reducer, appConfigRepository)
    }

    fun provideFeatureConfigRepository(
        moshi: Moshi,
        settings: SettingsManager,
        networkClient: ServiceRegistry,
    ): FeatureConfigRepository {
        return FeatureConfigRepository(moshi, settings, networkClient)
    }

    /**
     * Returns the same repository typed as BaseAppConfigRepository (an AppConfigRepository), so it can be an entry of the set
     * that provideScopedAppConfigService takes.
     */
    fun bindFeatureConfigRepository(
        repo: FeatureConfigRepository,
    ): BaseAppConfigRepository = repo

    /**
     * Client-configurations updater; it pairs with the "CONFIG_CLIENT_CONFIGURATIONS" source built
     * below.
     */
    fun provideClientConfigurationsItem(
        swipeAppConfiguration: RemoteConfigRepository,
    ): AppConfigUpdater {
        return ClientConfigUpdater(swipeAppConfiguration)
    }

    /**
     * InfrastructureConfigRepository is an import alias for the network-layer AppConfigLoader, a
     * different type from the domain AppConfigLoader used to build sources. This returns the same
     * instance typed as BaseAppConfigRepository.
     */
    fun bindInfrastructureConfigRepository(
        repo: InfrastructureConfigRepository,
    ): BaseAppConfigRepository = repo

    /**
     * Same pattern as the legacy source, with the client-configurations key and the aliased
     * infrastructure repository.
     */
    fun provideClientConfigurationsReducer(
        reducer: AppConfigSourceSelector,
        configRepo: InfrastructureConfigRepository,
    ): AppConfigSource {
        return AppConfigLoader("CONFIG_CLIENT_CONFIGURATIONS", reducer, configRepo)
    }

    fun provideClientConfigurationsFetcher(
        configRepo: InfrastructureConfigRepository,
        userIdProvider: UserIdProvider,
    ): AppConfigSourceSelector {
        return DefaultAppConfigSourceSelector(configRepo, userIdProvider)
    }

    /**
     * The constructor takes its arguments in a different order from this method's parameters:
     * moshi and settings first, then both adapters, then the ServiceRegistry. Keep that order if
     * either list changes.
     */
    fun provideInfrastructureConfigRepository(
        adapter: AdUnitNamesAdapter,
        firebaseAdapter: FirebasePerfAdapter,
        moshi: Moshi,
        settings: SettingsManager,
        networkClient: ServiceRegistry,
    ): InfrastructureConfigRepository =
        InfrastructureConfigRepository(
            moshi,
            settings,
            adapter,
            firebaseAdapter,
            networkClient,
        )

    /**
     * Uses the key "CONFIG_MATCH_USER_SETTINGS". The repository type is an import alias of
     * UserSettingsConfigRepository.
     */
    fun provideMatchUserSettingsReducer(
        reducer: AppConfigSourceSelector,
        configRepo: MatchUserSettingsRepository,
    ): AppConfigSource {
        return AppConfigLoader("CONFIG_MATCH_USER_SETTINGS", reducer, configRepo)
    }

    fun provideMatchUserSettingsItem(
        swipeAppConfiguration: RemoteConfigRepository,
    ): AppConfigUpdater {
        return MatchUserSettingsUpdater(swipeAppConfiguration)
    }

    fun provideMatchUserSettingsFetcher(
        configRepo: MatchUserSettingsRepository,
        userIdProvider: UserIdProvider,
    ): AppConfigSourceSelector {
        return DefaultAppConfigSourceSelector(configRepo, userIdProvider)
    }

    /**
     * Builds an AppConfigUseCase from repositories, scoped by ScopeManager, rather than from
     * sources and updaters as provideAppConfigService does. The set is turned into a list, so each
     * distinct repository appears once.
     */
    fun provideScopedAppConfigService(
        scope: ScopeManager,
        repos: Set<AppConfigRepository>,
        appConfiguration: RemoteConfigRepository,
    ): AppConfigUseCase {
        return ConfigCacheManager(
            scope,
            repos.toList(),
            appConfiguration,
        )
    }

    /**
     * Exposes the match user settings repository directly as AppConfigRepository, unlike the
     * feature and infrastructure repositories, which are exposed as BaseAppConfigRepository.
     */
    fun bindMatchUserSettingsRepository(repo: MatchUserSettingsRepository): AppConfigRepository = repo

    /**
     * ScopeManager is the last parameter but is passed third, before the ServiceRegistry, to match
     * the constructor's order.
     */
    fun provideMatchUserSettingsRepository(
        moshi: Moshi,
        settings: SettingsManager,
        networkClient: ServiceRegistry,
        scopeManager: ScopeManager,
    ): MatchUserSettingsRepository {
        return MatchUserSettingsRepository(
            moshi,
            settings,
            scopeManager,
            networkClient,
        )
    }
}
