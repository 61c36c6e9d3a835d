/*
 * Factory functions for repositories and data sources, each creating a new object on every call.
 * The interstitial chain must be built in order: provideInterstitialCache feeds
 * provideInterstitialRepository, whose result feeds provideInterstitialNetworkSource, which in
 * turn feeds provideInterstitialSurveyRepository. Several imports are aliased, so StreaksService,
 * FirebaseApiConfig and SurveyInterstitialRepositoryImpl name classes imported under other names.
 */
package app.di.factory

import android.content.Context
import app.dordaria.DordaRiaRepository
import app.network2.NetworkConfig
import app.notify.NotifyRepository
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import scope.ScopeManager
import streaks.StreaksRepository
import app.version.VersionInfoProvider
import com.aa.swipe.api.config.ApiConfig
import com.aa.swipe.api.config.RemoteConfigRepository as FirebaseApiConfig
import com.aa.swipe.database.SwipeDatabase
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.interstitial.repository.InterstitialRepository
import com.aa.swipe.interstitial.repository.InterstitialRepositoryImpl
import com.aa.swipe.interstitial.repository.SurveyContestsApi
import com.aa.swipe.interstitial.repository.SurveyInterstitialRepository
import com.aa.swipe.interstitial.repository.InterstitialRepository2 as SurveyInterstitialRepositoryImpl
import com.aa.swipe.interstitial.repository.datasources.InterstitialCache
import com.aa.swipe.interstitial.repository.datasources.InterstitialCacheImpl
import com.aa.swipe.interstitial.repository.datasources.NetworkSurveyDataSource
import com.aa.swipe.network.domains.dordaria.service.CurrentInterestService
import com.aa.swipe.network.domains.notify.service.NotificationSettingsService
import com.aa.swipe.network.domains.onboarding.service.OnboardingService
import com.aa.swipe.network.domains.profile.service.ProfileService
import com.aa.swipe.network.domains.streaks.service.StreaksRepository as StreaksService
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.onboarding.survey.repo.SurveyRepository
import com.aa.swipe.reactions.repository.ReactionRepository
import com.aa.swipe.user.report.ReportReasonProvider
import javax.inject.Provider

object RepositoryModule {
    fun provideReactionsRepository(
        context: Context,
        imageLoader: ImageLoader2,
        affinityProfileService: ProfileService,
    ) = ReactionRepository(context, imageLoader, affinityProfileService)

    fun provideNotifyService(
        service: NotificationSettingsService,
    ) = NotifyRepository(service)

    fun provideOnboardingSurveyRepository(
        onboardingService: OnboardingService,
    ) = SurveyRepository(onboardingService)

    fun provideDordaRiaRepository(
        dordaRiaService: CurrentInterestService,
    ) = DordaRiaRepository(dordaRiaService)

    /**
     * Takes no dependencies; every call creates a fresh ReportReasonProvider.
     */
    fun provideUserRac() = ReportReasonProvider()

    /**
     * StreaksService is the aliased network-layer StreaksRepository, wrapped here by the streaks
     * package's StreaksRepository of the same simple name.
     */
    fun provideStreaksRepository(
        streaksService: StreaksService,
    ) = StreaksRepository(streaksService)

    /**
     * Builds the interstitial cache from the scope, user id provider and database; its result is
     * the cache argument of provideInterstitialRepository.
     */
    fun provideInterstitialCache(
        scope: ScopeManager,
        userIdProvider: UserIdProvider,
        swipeDatabase: SwipeDatabase,
    ): InterstitialCache = InterstitialCacheImpl(scope, userIdProvider, swipeDatabase)

    /**
     * The survey API arrives as a javax.inject.Provider rather than an instance, so this function
     * does not itself obtain the API object.
     */
    fun provideInterstitialRepository(
        scope: ScopeManager,
        cache: InterstitialCache,
        userIdProvider: UserIdProvider,
        api: Provider<SurveyContestsApi>,
    ): InterstitialRepository {
        return InterstitialRepositoryImpl(
            scope = scope,
            cache = cache,
            userIdProvider = userIdProvider,
            api = api,
        )
    }

    /**
     * Wraps the interstitial repository with the scope; the resulting data source is the input to
     * provideInterstitialSurveyRepository.
     */
    fun provideInterstitialNetworkSource(
        interstitialRepository: InterstitialRepository,
        scope: ScopeManager,
    ) = NetworkSurveyDataSource(interstitialRepository, scope)

    fun provideInterstitialSurveyRepository(
        networkSurveyDataSource: NetworkSurveyDataSource,
        scope: ScopeManager,
    ): SurveyInterstitialRepository {
        // SurveyInterstitialRepositoryImpl is an alias for InterstitialRepository2, built with
        // named arguments and returned as SurveyInterstitialRepository.
        return SurveyInterstitialRepositoryImpl(
            networkDataSource = networkSurveyDataSource,
            scope = scope,
        )
    }

    /**
     * FirebaseApiConfig aliases RemoteConfigRepository, which takes the scope and the
     * FirebaseRemoteConfig instance and is exposed as ApiConfig.
     */
    fun provideApiConfig(scope: ScopeManager, remoteConfig: FirebaseRemoteConfig): ApiConfig =
        FirebaseApiConfig(scope, remoteConfig)

    /**
     * Passes the wrapper through unchanged; VersionInfoProvider receives javax.inject.Provider, not a bare
     * NetworkConfig.
     */
    fun provideVersionInfoProvider(networkConfig: javax.inject.Provider<NetworkConfig>): VersionInfoProvider {
        return VersionInfoProvider(networkConfig)
    }
}
