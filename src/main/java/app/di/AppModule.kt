/*
 * Supplies app-level dependencies: most functions either return their argument under an interface
 * type or construct a concrete class from the collaborators they are given. No instance is cached
 * here, so sharing is up to the caller. EvveTraRouter is exposed through two interfaces, so the
 * same router instance must reach both provideEvveTraNavigator and provideEvveTraStateChanges for
 * navigation and state changes to land on one object.
 */
package app.di

import android.content.res.Resources
import app.events.SocialEventListener
import app.home.HomeRepository
import app.identity.IdentityProvider
import app.locale.LocaleProvider
import app.location.AffinityLocationStore
import app.navigation.EvveTraNavigator
import app.navigation.EvveTraStateChanges
import app.network2.NetworkConfig
import app.networkparams.NetworkParamsProvider
import scope.ScopeManager
import app.evvetra.SocialEventMapper
import app.evvetra.EvveTraTracker
import app.store.Store
import app.tracking.identity.AppIdentityProvider
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.network.id.AppIdProvider
import com.aa.swipe.session.manager.SessionManager
import com.aa.swipe.evvetra.home.domain.UpdateEvveTraNewActivityFacade
import com.aa.swipe.evvetra.home.domain.UserBannedUseCase
import com.aa.swipe.evvetra.home.repo.AffinityLocationRepository
import com.aa.swipe.evvetra.onboarding.domain.GetEvveTraOnBoardingSteps
import java.time.Clock

object AppModule {
    private const val BRAND_NAME = "chispa"

    fun provideStore(store: DefaultStore): Store = store

    fun getBrandName(): String = BRAND_NAME

    fun provideLocaleProvider(
        localeTagProvider: LocaleTagProvider,
    ): LocaleProvider = localeTagProvider

    /**
     * Returns a fixed literal version string rather than a value read at runtime.
     */
    fun getAppVersion(): String = "11.14.0"

    /**
     * Builds a new AppIdentityProvider on each call from the session manager, app id provider and
     * network config.
     */
    fun provideSessionRepository(
        sessionManager: SessionManager,
        appIdProvider: AppIdProvider,
        networkConfig: NetworkConfig,
    ): IdentityProvider = AppIdentityProvider(
        sessionManager = sessionManager,
        appIdProvider = appIdProvider,
        networkConfig = networkConfig,
    )

    /**
     * NetworkParams reads its resource strings and parses the site code in its constructor, so a
     * bad resource makes this call fail.
     */
    fun provideNetworkParams(
        resources: Resources,
        networkConfig: NetworkConfig,
    ): NetworkParamsProvider = NetworkParams(resources, networkConfig)

    /**
     * The system clock in UTC.
     */
    fun provideClock(): Clock = Clock.systemUTC()

    /**
     * Returns the given router as the navigator; provideEvveTraStateChanges does the same
     * for state changes.
     */
    fun provideEvveTraNavigator(evveTraRouter: EvveTraRouter): EvveTraNavigator =
        evveTraRouter

    fun provideOnboardingStepsFacade(
        scope: ScopeManager,
        appConfiguration: PreferenceFlows,
    ): GetEvveTraOnBoardingSteps = GetEvveTraOnBoardingSteps(scope, appConfiguration)

    /**
     * Despite its name, this builds a UserBannedUseCase; provideHomeUseCase is the one that builds
     * UpdateEvveTraNewActivityFacade.
     */
    fun provideHomeFacade(homeRepo: HomeRepository, appConfiguration: PreferenceFlows): UserBannedUseCase =
        UserBannedUseCase(homeRepo, appConfiguration)

    fun provideEvveTraStateChanges(evveTraRouter: EvveTraRouter): EvveTraStateChanges =
        evveTraRouter

    fun provideAffinityLocationStore(
        affinityLocationStore: AffinityLocationRepository
    ): AffinityLocationStore = affinityLocationStore

    /**
     * Creates a new router on every call, so callers needing one shared instance must hold and
     * reuse it.
     */
    fun provideEvveTraRouter() = EvveTraRouter()

    /**
     * The tracker receives the event tracking manager together with the SocialEventMapper object.
     */
    fun provideEventTracking(eventTrackingManager: EventTrackingManager): SocialEventListener =
        EvveTraTracker(eventTrackingManager, SocialEventMapper)

    fun provideHomeUseCase(
        scope: ScopeManager,
        homeRepo: HomeRepository,
        appConfiguration: PreferenceFlows,
    ): UpdateEvveTraNewActivityFacade =
        UpdateEvveTraNewActivityFacade(
            scope,
            homeRepo,
            appConfiguration,
        )
}
