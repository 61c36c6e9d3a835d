/*
 * Builds the app's shared services from their dependencies: each function takes what one object
 * needs, constructs or looks it up, and returns it, often typed as an interface such as Logger,
 * BlurProvider or LocationClient. Nothing here caches results, so how often each object is built
 * is decided by whoever calls these functions. Several objects are wired through one another:
 * DynamicUrlPrefs feeds both ConfigSyncRepository and NetworkConfigFactory, and
 * RemoteConfigRepository is handed out as PreferenceFlows to MemberManager, SwipeLocationClient
 * and CreateUserFlowHelper. Dependencies wrapped in javax.inject.Provider are resolved only when
 * the receiving object calls get(), not when the provider function runs.
 */
package com.aa.swipe.core.ioc

import scope.ScopeManager
import token.TokenRepository
import app.config.dynamicurl.DynamicUrlPrefs
import app.logging.Logger
import app.ads.AdsInitializer
import app.logging.dispatch.LogDispatcher
import app.logout.LogoutListener
import app.logout.SessionLogoutListener
import abtest.ABTestManager
import app.config.factory.NetworkConfigFactory
import app.registry.ServiceRegistry
import app.feedback.FeedbackPresenter
import app.feedback.ReviewPromptManager
import app.emailverification.data.EmailVerificationRemote
import android.app.NotificationManager
import android.content.Context
import android.hardware.SensorManager
import android.os.Build
import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.ads.SwipeCountManager
import com.aa.swipe.billing.repository.LocalCurrencyRepository
import com.elvodex.boost.domain.PowerBoostInterstitialController
import com.elvodex.boost.domain.SetupTriggerBoost
import com.aa.swipe.consent.db.ConsentCategoryDao
import com.aa.swipe.consent.db.ConsentPartnerDao
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao
import com.aa.swipe.consent.db.ConsentResultDao
import com.aa.swipe.consent.repo.ConsentSettingsRepository
import com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager
import com.aa.swipe.core.AppLifecycleObserver
import com.aa.swipe.core.configuration.ConfigManager
import com.aa.swipe.createuser.util.CreateUserFlowHelper
import com.aa.swipe.database.settings.manager.SettingsManager
import com.aa.swipe.database.settings.manager.UserSettingsManager
import com.aa.swipe.datacollection.TrackingComplianceManager
import com.aa.swipe.firebase.fcm.FcmManager
import com.aa.swipe.interstitial.InterstitialEvaluationProvider
import com.aa.swipe.location.LocationClient
import com.aa.swipe.location.SwipeLocationClient
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.main.MemberManager
import com.aa.swipe.main.config.domain.AppConfigUseCase
import com.app.swipe.main.config.repo.RemoteConfigRepository
import com.aa.swipe.network.domains.config.api.ConfigSyncRepository
import com.aa.swipe.network.domains.emailVerification.api.EmailVerificationService
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import com.aa.swipe.network.domains.privacy.service.PrivacyConsentRepository
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.domains.profile.usecase.UpdateLocationUseCase
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.network.moshi.UTCDateAdapter
import com.aa.swipe.profile.quality.domain.ProfileQualityRepository
import com.aa.swipe.ratecard.ui.SensorDataUseCase
import com.aa.swipe.realtime.RtnManager
import com.aa.swipe.session.manager.SessionManager
import com.aa.swipe.cards.ContextListener
import com.aa.swipe.swiper.database.SwiperConfigItemDao
import com.aa.swipe.util.blur.BlurProvider
import com.aa.swipe.util.blur.LegacyBlurProvider
import com.aa.swipe.util.blur.RenderEffectBlurProvider
import com.elvodex.util.Preferences
import com.google.android.gms.location.LocationServices
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.MainScope

/**
 * Stateless holder of provider functions with no fields, so calling any function twice yields two
 * independent objects unless the function delegates to a getInstance or system-service lookup.
 */
object AppProvidersModule {
    /**
     * Both resetAppConfig and loadAppConfig are Provider<AppConfigUseCase> and are passed in the
     * same positions they arrive in. ConfigSyncRepository is also deferred through a Provider, so
     * building the session manager does not build it.
     */
    fun provideSessionManager(
        prefs: Preferences,
        userIdProvider: UserIdProvider,
        credentialsManager: TokenRepository,
        scopeManager: ScopeManager,
        updateConfigurationSettings: javax.inject.Provider<ConfigSyncRepository>,
        resetAppConfig: javax.inject.Provider<AppConfigUseCase>,
        loadAppConfig: javax.inject.Provider<AppConfigUseCase>,
        eventTrackingManager: EventTrackingManager,
    ): SessionManager = SessionManager(
        prefs,
        userIdProvider,
        credentialsManager,
        scopeManager,
        updateConfigurationSettings,
        resetAppConfig,
        loadAppConfig,
        eventTrackingManager,
    )

    /**
     * Takes a Provider rather than a SessionManager, so the listener can be created before the
     * session manager and looks it up only when it calls get().
     */
    fun provideSessionListener(sessionManager: javax.inject.Provider<SessionManager>): LogoutListener =
        SessionLogoutListener(
            sessionManager,
        )

    fun provideUtcDateAdapter(logger: Logger): UTCDateAdapter = UTCDateAdapter(logger)

    /**
     * The arguments go out in a different order from the parameter list: userSettingsManager is
     * passed before settingsManager. Any change to the parameters must keep the constructor's
     * order.
     */
    fun provideConfigRepository(
        prefs: Preferences,
        dynamicUrlPrefs: DynamicUrlPrefs,
        swiperConfigItemDao: SwiperConfigItemDao,
        settingsManager: SettingsManager,
        userSettingsManager: UserSettingsManager,
        networkClient: ServiceRegistry,
    ): ConfigSyncRepository =
        ConfigSyncRepository(
            prefs,
            dynamicUrlPrefs,
            swiperConfigItemDao,
            userSettingsManager,
            settingsManager,
            networkClient,
        )

    /**
     * Returns the same RemoteConfigRepository object it receives, typed as PreferenceFlows, so
     * both types share one instance if the caller passes the same repository.
     */
    fun provideAppConfiguration(swipeAppConfiguration: com.app.swipe.main.config.repo.RemoteConfigRepository): com.app.swipe.main.PreferenceFlows {
        return swipeAppConfiguration
    }

    fun provideBlurProvider(
        context: Context,
        scopeManager: ScopeManager,
    ): BlurProvider {
        // RenderEffect-based blur is available from Android 12 (API 31) on
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // No constructor arguments, so context and scopeManager go unused on this branch.
            RenderEffectBlurProvider()
        } else {
            // Only the pre-Android 12 path needs the context and a scope manager.
            LegacyBlurProvider(context, scopeManager)
        }
    }

    fun provideConsentRepository(
        privacyService: PrivacyConsentRepository,
        consentResultDao: ConsentResultDao,
        consentCategoryDao: ConsentCategoryDao,
        consentPartnerDao: ConsentPartnerDao,
        consentPartnerMetadataDao: ConsentPartnerMetadataDao,
        provider: com.aa.swipe.network.id.UserIdProvider,
    ): ConsentSettingsRepository =
        ConsentSettingsRepository(
            privacyService,
            consentResultDao,
            consentCategoryDao,
            consentPartnerDao,
            consentPartnerMetadataDao,
            provider,
        )

    /**
     * Reads the app_release string resource on each call; the result follows the device's current
     * resource configuration.
     */
    fun provideAppString(
        context: Context,
    ): String = context.getString(R.string.app_release)

    /**
     * Built from the context alone; the same prefs object is expected by provideConfigRepository
     * and provideUrlStore.
     */
    fun provideDynamicUrlPrefs(
        context: Context,
    ): DynamicUrlPrefs = DynamicUrlPrefs(context)

    fun provideFcmManager(
        context: Context,
        userIdProvider: UserIdProvider,
    ): FcmManager = FcmManager(context, userIdProvider)

    fun provideSettingsTrackingSink(
        userSettingsManager: UserSettingsManager,
        trackingManager: EventTrackingManager,
    ): FeedbackPresenter = ReviewPromptManager(userSettingsManager, trackingManager)

    fun provideSdkInstance(): FirebaseRemoteConfig {
        // getInstance returns the Firebase default-app Remote Config object, so every call
        // configures and returns that shared object.
        val sdk = FirebaseRemoteConfig.getInstance()
        // setDefaultsAsync returns a Task that is not awaited here; the XML defaults take effect
        // only once that Task completes, after this function has returned.
        sdk.setDefaultsAsync(R.xml.default_app_sdk_preference)
        return sdk
    }

    /**
     * The third constructor argument, MainScope(), is not a provider parameter. It is fetched each
     * time this provider runs, so it cannot be swapped through the parameter list.
     */
    fun provideCoreManager(
        prefs: Preferences,
        context: Context,
        complianceManager: TrackingComplianceManager,
        rtnManager: RtnManager,
        swipeCountManager: SwipeCountManager,
        eventTrackingManager: EventTrackingManager,
        locationClient: LocationClient,
        updateConfigurationSettings: javax.inject.Provider<ConfigSyncRepository>,
        liveStreamMaintenanceCheck: ContextListener,
        evaluationProvider: InterstitialEvaluationProvider,
        setupTriggerBoostUseCase: SetupTriggerBoost,
        updateRegistrationLocationUseCase: UpdateLocationUseCase,
        localCurrencyRepo: LocalCurrencyRepository,
        userSettingsManager: UserSettingsManager,
        powerBoostSwiperCardVisibleFacade: PowerBoostInterstitialController,
        profileQualityFacade: ProfileQualityRepository,
    ): AppLifecycleObserver =
        AppLifecycleObserver(
            prefs,
            context,
            MainScope(),
            complianceManager,
            rtnManager,
            swipeCountManager,
            eventTrackingManager,
            locationClient,
            updateConfigurationSettings,
            liveStreamMaintenanceCheck,
            evaluationProvider,
            setupTriggerBoostUseCase,
            updateRegistrationLocationUseCase,
            localCurrencyRepo,
            userSettingsManager,
            powerBoostSwiperCardVisibleFacade,
            profileQualityFacade,
        )

    /**
     * MemberManager takes appConfiguration fifth, not first as listed here. Keep the
     * constructor's order, not the parameter order.
     */
    fun provideMainController(
        appConfiguration: com.app.swipe.main.PreferenceFlows,
        profileRepo: javax.inject.Provider<ProfileRepository>,
        scopeManager: ScopeManager,
        userSettingsManager: UserSettingsManager,
        prefs: Preferences,
        eventTrackingManager: EventTrackingManager,
    ): MemberManager =
        MemberManager(
            profileRepo,
            scopeManager,
            userSettingsManager,
            eventTrackingManager,
            appConfiguration,
            prefs,
        )

    /**
     * Takes the same DynamicUrlPrefs type that ConfigSyncRepository receives.
     */
    fun provideUrlStore(dynamicUrlPrefs: DynamicUrlPrefs): NetworkConfigFactory = NetworkConfigFactory(dynamicUrlPrefs)

    /**
     * The `as` cast throws instead of returning null if the system returns no NotificationManager.
     */
    fun provideNotificationManager(
        context: Context,
    ): NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun provideShakeDetector(sensorManager: SensorManager): SensorDataUseCase = SensorDataUseCase(sensorManager)

    /**
     * Same `as` cast behaviour as provideNotificationManager: a missing sensor service ends in an
     * exception, not null.
     */
    fun provideSensorManager(
        context: Context,
    ): SensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * Returns a String, like provideAppString, but from the device_label resource.
     */
    fun provideLabelString(
        context: Context,
    ): String = context.getString(R.string.device_label)

    /**
     * Creates a fresh RemoteConfigRepository on each call.
     */
    fun provideConfigRepositoryImpl(): com.app.swipe.main.config.repo.RemoteConfigRepository =
        com.app.swipe.main.config.repo
            .RemoteConfigRepository()

    fun provideSwipeCountManager(
        prefs: Preferences,
        userSettingsManager: UserSettingsManager,
    ): SwipeCountManager = SwipeCountManager(prefs, userSettingsManager)

    /**
     * Fetches a fused location client and a settings client from Google Play services on each call
     * and hands them to SwipeLocationClient together with the settings manager, scope and
     * PreferenceFlows.
     */
    fun provideLocationClient(
        context: Context,
        userSettingsManager: UserSettingsManager,
        scopeManager: ScopeManager,
        appConfiguration: com.app.swipe.main.PreferenceFlows,
    ): LocationClient =
        SwipeLocationClient(
            LocationServices.getFusedLocationProviderClient(context),
            LocationServices.getSettingsClient(context),
            userSettingsManager,
            scopeManager,
            appConfiguration,
        )

    fun provideUserIdentity(provider: UserIdProvider): ABTestManager = ABTestManager(provider)

    fun provideStorageHelper(
        context: Context,
    ): AdsInitializer = AdsInitializer(context)

    /**
     * Delegates to ConfigManager.getInstance instead of constructing, unlike the other providers
     * here.
     */
    fun provideConfigurationManager(): ConfigManager = ConfigManager.getInstance()

    fun provideEmailVerificationRepository(emailVerificationService: EmailVerificationService): EmailVerificationRemote =
        EmailVerificationRemote(emailVerificationService)

    fun provideCreateUserHelper(
        context: Context,
        profileRepo: ProfileRepository,
        privacyRepo: ConsentSettingsRepository,
        emailVerificationRepo: EmailVerificationRemote,
        configManager: ConfigManager,
        appConfiguration: com.app.swipe.main.PreferenceFlows,
        prefs: Preferences,
    ): CreateUserFlowHelper =
        CreateUserFlowHelper(
            context,
            profileRepo,
            privacyRepo,
            emailVerificationRepo,
            configManager,
            appConfiguration,
            prefs,
        )

    fun provideInterstitialEvaluator(): InterstitialEvaluationProvider = InterstitialEvaluationProvider()

    /**
     * Wraps the dispatcher in LoggerAdapter so code depending on Logger never sees LogDispatcher.
     */
    fun provideLogger(logger: LogDispatcher): Logger = LoggerAdapter(logger)

    fun provideAreYouSureRepository(
        scopeManager: ScopeManager,
        interactionsRepo: com.aa.swipe.network.domains.interactions.repo.InteractionsRepository,
    ): OffensivePhrasesManager = OffensivePhrasesManager(scopeManager, interactionsRepo)

    /**
     * Adapts LogDispatcher to the Logger interface by forwarding each call with its arguments
     * unchanged.
     */
    class LoggerAdapter(
        private val logger: LogDispatcher,
    ) : Logger {
        // Plain log messages are sent at verbose level, so they appear only where the dispatcher
        // emits verbose output.
        override fun log(
            tag: CharSequence,
            message: CharSequence,
        ) {
            logger.verbose(tag, message)
        }

        // Passes tag, error and message to the dispatcher's error call in that order.
        override fun logError(
            tag: CharSequence,
            error: Throwable,
            message: CharSequence,
        ) {
            logger.error(tag, error, message)
        }
    }
}
