/*
 * Wires the app's whole object graph by hand on top of DaggerAppComponent.SingletonC. Long-lived
 * services are Kotlin lazy properties, built on first read from SingletonC's providers (context,
 * preferences, user id, scope manager, database, tokens) and from the app's module factories.
 * Screen-level objects are built fresh each time they are requested. Network access runs from the
 * network config holder, through a Retrofit rebuilt whenever the config object changes, into the
 * ServiceRegistry, whose services feed the repositories, managers and use cases the rest of the
 * graph shares. Inner activity, fragment and view components set injected fields by runtime class
 * after the shared base fields, and putViewModels adds one Provider per view-model class on top of
 * the parent's map. Where two singletons need each other, a Provider is passed instead of the
 * value, so no lazy initializer has to build the other first.
 */
package com.aa.swipe.core

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.work.WorkManager
import app.boost.state.BoostDependencies
import com.aa.swipe.interstitial.SurveyInterstitialFragment
import com.app.swipe.boost.repo.BoostRepository
import com.elvodex.boost.domain.BoostChecker
import com.aa.swipe.captureroots.vm.CaptureRootsViewModel
import com.aa.swipe.onboarding.intent.viewmodel.CaptureIntentViewModel
import com.aa.swipe.profile.filters.viewmodel.ProfileFilterViewModel
import com.aa.swipe.settings.DeveloperSettingsViewModel
import app.settings.factory.AccountDeletionModule
import com.aa.swipe.settings.SettingsActivity
import com.aa.swipe.settings.SettingsActivityInjector
import com.aa.swipe.account.PremiumFeaturesLoader
import com.aa.swipe.account.viewmodel.AccountViewModel
import com.aa.swipe.alcdiscounts.interstitial.presentation.AlcDiscountsRateCardChecker
import app.di.ratecard2.RewardAdModule
import com.aa.swipe.connections.viewmodel.ConnectionsOptionsViewModel
import com.aa.swipe.connections.viewmodel.ConnectionsViewModel
import com.aa.swipe.genderfilterinterstitial.viewmodel.GenderFilterInterstitialViewModel
import com.aa.swipe.interstitial.SurveyInterstitialViewModel
import com.aa.swipe.messagemoderation.viewmodel.MessageModerationViewModel
import com.aa.swipe.profile.quality.vm.ProfileQualityViewModel
import com.aa.swipe.reactions.component.presentation.ReactionDrawerViewModel
import com.aa.swipe.reactions.repository.ReactionRepository
import com.aa.swipe.spotlight.main.viewmodel.SpotlightViewModel
import com.aa.swipe.swiper.viewmodel.LikeUpgradeModalViewModel
import com.aa.swipe.swiper.viewmodel.SwiperConfigViewModel
import com.aa.swipe.swiper.viewmodel.TikTokVideosViewModel
import com.aa.swipe.swly.categories.viewmodel.SwlyFiltersViewModel
import app.ui.spotlight.SpotlightMessageView_GeneratedInjector
import app.ui.spotlight.SpotlightMessageViewInjector
import challenge.ChallengeDataHolder
import com.aa.swipe.capturecurrentlyinto.vm.capturecurrentlyintoviewmodel.CaptureDordaRiaViewModel
import com.aa.swipe.ui.spotlightmessage.SpotlightMessageView
import app.di.swiper.AdsProvider
import com.aa.swipe.main.config.domain.LanguageCodeChangeBroadcastReceiver
import com.aa.swipe.main.config.domain.LanguageCodeInjector
import app.binding.scope.BindingScope
import app.flags.UnicodeFlagMapper
import binding.BindingAdapters
import com.aa.swipe.swiper.view.pager.SwiperPager
import com.aa.swipe.swiper.view.pager.SwiperPagerMembersInjector
import com.aa.swipe.swiper.view.pager.SwiperPagerViewInjector
import countdown.CountDownBindingAdapter
import com.aa.swipe.spotlight.navigation.SpotlightBadgeView
import com.aa.swipe.spotlight.navigation.SpotlightNavigationViewInjector
import app.notes.visibility.NotesVisibility
import com.aa.swipe.account.view.AccountFragment
import com.aa.swipe.account.view.AccountFragmentInjector
import com.aa.swipe.ads.UpsellAdsChecker
import com.aa.swipe.advancedfilters.domain.AdvancedFilterAvailabilityUseCase
import com.aa.swipe.connections.ConnectionsFragment
import com.aa.swipe.connections.ConnectionsFragmentInjector
import com.aa.swipe.interstitial.domain.PortalInterstitialsStore
import com.aa.swipe.interstitial.repository.PortalsInterstitialRepositoryImpl
import com.aa.swipe.interstitial.repository.InterstitialRepository
import com.aa.swipe.model.SurveyTemplate
import com.aa.swipe.spotlight.main.view.SpotlightFragment
import com.aa.swipe.spotlight.main.view.SpotlightMainFragmentInjector
import com.aa.swipe.swiper.view.SwiperCardViewModel
import com.aa.swipe.model.User
import com.aa.swipe.swiper.model.config.SwiperConfigItem
import com.aa.swipe.swiper.view.SwiperFragment
import com.aa.swipe.swiper.view.SwiperFragmentInjector
import com.aa.swipe.swly.SeeWhoLikedYouFragment
import com.aa.swipe.swly.SwlyFragmentInjector
import app.behavior.AppBehaviorModule
import app.discount.DiscountCardStore
import com.aa.swipe.advancedfilters.domain.AdvancedFiltersVisibilityUseCase
import com.aa.swipe.advancedfilters.domain.BuildSearchFiltersUseCase
import com.aa.swipe.advancedfilters.domain.GetAdvancedFiltersModelUseCase
import com.aa.swipe.advancedfilters.domain.ShouldShowAdvancedFiltersEmptyStateTextUseCase
import com.aa.swipe.advancedfilters.domain.ShowPersonalizedToolTipUseCase
import com.aa.swipe.advancedfilters.domain.UpdateAdvancedFiltersBySearchResultUseCase
import com.aa.swipe.advancedfilters.domain.applyfilter.ApplyAdvancedFilterFacade
import com.aa.swipe.advancedfilters.repo.AdvancedFiltersRepository
import com.aa.swipe.alcdiscounts.interstitial.presentation.AlcDiscountsInterstitialEligibility
import com.aa.swipe.alcdiscounts.interstitial.presentation.AlcDiscountsInterstitialViewModel
import com.aa.swipe.interstitial.domain.SurveyInterstitialsStore
import com.aa.swipe.model.MoshiParser
import com.aa.swipe.prioritylikes.domain.PriorityLikesDrawerVisibleUseCase
import com.aa.swipe.ratecard.domain.DiscountTimerUseCase
import com.aa.swipe.ratecard.domain.RateCardInteractor
import com.aa.swipe.ratecard.repositories.RateCardRepository2
import com.aa.swipe.ratecard.repositories.RateCardTimerCache
import com.aa.swipe.reactions.interstitial.presentation.ShouldShowReactionInterstitialUseCase
import com.aa.swipe.swiper.SearchResultInvalidateUseCase
import com.aa.swipe.swiper.facade.SearchModeManager
import com.aa.swipe.swiper.viewmodel.SwiperViewModel
import com.aa.swipe.swlyalc.repository.SwlyAlcRepository
import com.app.swipe.boost.repo.ActiveUserPhotoRepo
import com.app.swipe.boost.repo.BoostSummaryRepository
import com.elvodex.main.abtest.repo.ABTestRepository
import genderfilter.ShouldInjectGenderFilterUseCase
import com.aa.swipe.analytics.trackers.appsFlyer.AppsFlyerTracker
import com.aa.swipe.capturebirthday.viewmodel.CaptureBirthdayViewModel
import com.aa.swipe.captureemail.viewmodel.CaptureEmailViewModel
import com.aa.swipe.registeruser.usecase.EmailOptInUseCase
import com.aa.swipe.registeruser.viewmodel.RegisterUserViewModel
import com.aa.swipe.settings2.vm.SettingsViewModel
import app.analytics.di.AnalyticsDependencies
import app.nav.di.NavDependencies
import app.push.di.AppDependencies
import app.push.di.NavOptions
import app.push.di.PushModule
import binding.SwipeBindingEntryPoint
import com.aa.swipe.analytics.repo.AnalyticsConfigRepo
import com.aa.swipe.nav.option.NavMenuOption
import com.aa.swipe.network.domains.profile.service.ProfileService
import com.aa.swipe.push.PushHandler
import com.aa.swipe.push.PushType
import com.elvodex.util.RetrofitModule
import scope.ScopeManager
import com.aa.swipe.analytics.trackers.appsFlyer.AppsFlyerViewModel
import com.aa.swipe.api.config.RemoteConfigViewModel
import com.aa.swipe.distance.interrupter.viewmodel.DistanceInterrupterViewModel
import com.aa.swipe.firebase.fcm.FcmRegistrationViewModel
import com.aa.swipe.nav.NavigationViewModel
import com.aa.swipe.selfie.interstitial.viewmodel.SelfieInterstitialViewModel
import com.aa.swipe.selfie.status.viewmodel.SelfieVerificationStatusViewModel
import com.aa.swipe.streaks.toasts.viewmodel.StreaksToastsViewModel
import com.aa.swipe.tiktok.tooltip.viewmodel.TikTokTooltipViewModel
import app.emailverification.di.EmailVerificationServiceModule
import app.emailverification.data.EmailVerificationRemote
import app.di.usecases.RegisterUserModule
import app.onboarding.data.OnboardingRepository
import com.aa.swipe.auth.emailpass.viewmodel.EmailPassViewModel
import com.aa.swipe.auth.sms.vm.SmsAuthViewModel
import com.aa.swipe.captureaboutme.vm.CaptureAboutMeViewModel
import com.aa.swipe.captureconsent.viewmodel.CaptureConsentViewModel
import com.aa.swipe.capturedenominations.vm.CaptureDenominationsViewModel
import com.aa.swipe.captureemailverification.viewmodel.CaptureEmailVerificationViewModel
import com.aa.swipe.capturegender.viewmodel.CaptureGenderViewModel
import com.aa.swipe.captureintention.viewmodel.CaptureIntentionViewModel
import com.aa.swipe.capturename.viewmodel.CaptureNameViewModel
import com.aa.swipe.capturenotification.viewmodel.CaptureNotificationViewModel
import com.aa.swipe.captureoccupation.vm.CaptureOccupationViewModel
import com.aa.swipe.capturePronouns.vm.CapturePronounsViewModel
import com.aa.swipe.capturerelationship.viewmodel.CaptureRelationshipViewModel
import com.aa.swipe.captureseeking.vm.CaptureSeekingViewModel
import com.aa.swipe.consent.usecase.SaveConsentUseCase
import com.aa.swipe.createuser.viewmodel.CreateUserViewModel
import com.aa.swipe.onboarding.terms.viewmodel.UpdateTermsViewModel
import com.aa.swipe.profile.quality.domain.ProfileQualityRepository
import com.aa.swipe.registeruser.usecase.RegisterAboutMeUseCase
import com.aa.swipe.registeruser.usecase.RegisterOccupationUseCase
import com.aa.swipe.registeruser.usecase.RegisterProfileAttributesUseCase
import com.aa.swipe.registeruser.usecase.RegisterUserUseCase
import com.aa.swipe.registeruser.usecase.UpdateUserGenderUseCase
import com.aa.swipe.showmyprofile.viewmodel.ShowMyProfileViewModel
import app.helpcenter.HelpCenterUrlProvider
import com.aa.swipe.captureageassurance.view.CaptureAgeAssuranceFragment
import com.aa.swipe.capturecurrentlyinto.view.capturecurrentlyintoview.CaptureDordaRiaFragment
import com.aa.swipe.capturegender.view.CaptureGenderFragment
import com.aa.swipe.capturenotification.view.CaptureNotificationFragment
import com.aa.swipe.capturephoto.view.CapturePhotoFragment
import com.aa.swipe.captureseeking.view.CaptureSeekingFragment
import com.aa.swipe.registeruser.view.RegisterUserFragment
import com.aa.swipe.swipe.modal.view.ExistingUserEducationalModalFragment
import app.di.AppModule
import app.di.factory.RepositoryModule
import app.di.interstitial.InterstitialModule
import app.di.ratecard2.RateCardModule
import com.aa.swipe.evvetra.onboarding.domain.ShowEvveTraIntroInterstitial
import com.aa.swipe.interstitial.InterstitialManager
import com.aa.swipe.ratecard.domain.RateCardOfferResolver
import com.app.swipe.main.MainActivity
import com.app.swipe.main.MainActivityMembersInjector
import com.elvodex.util.FeatureFlagHelper
import app.auth.factory.AuthSmsFactory
import app.di.network3.AuthRepositoryFactory
import app.network.auth2.AuthApi
import com.aa.swipe.auth.google.viewmodel.GoogleAuthViewModel
import com.aa.swipe.auth.sms.domain.AuthSmsService
import com.aa.swipe.auth.view.SignInActivity
import com.aa.swipe.auth.view.AuthActivityInjector
import com.aa.swipe.auth.view.SignInActivityMembersInjector
import com.aa.swipe.auth.viewmodel.SignInViewModel
import com.aa.swipe.datacollection.TrackingComplianceManager
import app.datacollection.DataCollectionModule
import app.profile.quality.ProfileQualityFactory
import app.ui.ViewUtils
import background.RecyclerBackgroundStyler
import binding.SwipeBindingComponent
import binding.SocialBindingComponent
import app.ui.visibility.SocialVisibilityHelper
import app.ui.visibility.MviViewModelType
import binding.SwipeBindingComponentBuilder
import com.aa.swipe.billing.client.BillingClient
import com.aa.swipe.billing.client.BillingManager
import com.aa.swipe.billing.repository.BillingRepository
import com.aa.swipe.billing.repository.LocalCurrencyRepository
import com.aa.swipe.cards.NoOpContextListener
import com.aa.swipe.image.ImageLoader2
import com.aa.swipe.network.domains.profile.usecase.UpdateLocationUseCase
import com.aa.swipe.user.bindingadapters.PhotoBindingAdapter
import com.aa.swipe.user.bindingadapters.ThumbnailBindingAdapter
import com.elvodex.boost.domain.GetPowerBoostSwiperModelUseCase
import com.elvodex.boost.domain.PowerBoostInterstitialController
import com.elvodex.boost.domain.SetupTriggerBoost
import app.analytics.di.AnalyticsModule
import app.analytics.di.AnalyticsModule2
import app.config.di2.AppConfigModule
import app.config.factory.NetworkConfigFactory
import app.coroutines.ScopeDispatcherProvider
import app.counts.AffinityCountsServiceModule
import app.di.config.AffinityConfigModule
import app.di.config2.NetworkConfigHolder
import app.di.core.WelsaNiaModule
import app.di.core.WelsaNiaRepoModule
import app.di.network3.AuthModule
import app.di.onboarding.OnboardingServiceFactory
import app.home.SocialFeedHomeRepository
import app.location.interceptor.GeoHeaderInterceptor
import app.logging.Logger
import app.moshi.di.MoshiModule
import app.nav.di.NavUpdaterModule
import app.network.auth.AuthInterceptor
import app.network.di.AffinityServiceModule
import app.network.di.InteractionsServiceModule
import app.network.di3.PrivacyServiceModule
import app.network.service.ServiceProvider
import app.network2.NetworkConfig
import app.notes.spotlight.NotesSpotlightBadge
import app.registry.ServiceRegistry
import com.aa.swipe.analytics.domain.AnalyticsEventDispatcher
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.cards.EmptyStreamerLookup
import com.aa.swipe.core.configuration.ConfigManager
import com.aa.swipe.consent.repo.ConsentSettingsRepository
import com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager
import com.aa.swipe.core.ioc.AppProvidersModule
import com.aa.swipe.ads.AdsManager
import com.aa.swipe.ads.NativeAdPresenter
import com.aa.swipe.database.module.DatabaseModule
import com.aa.swipe.evvetra.home.domain.UserBannedUseCase
import com.aa.swipe.location.LocationClient
import com.aa.swipe.main.MemberManager
import com.aa.swipe.main.config.domain.AppConfigUseCase
import com.aa.swipe.main.config.repo.featureconfig.FeatureConfigRepository
import com.aa.swipe.main.config.repo.usersettings.UserSettingsConfigRepository
import com.aa.swipe.nav.NavConfigModule
import com.aa.swipe.nav.config.NavConfigSource
import com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher
import com.aa.swipe.network.domains.counts.provider.CountsRepository
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import com.aa.swipe.network.domains.profile.repo.ProfileRepository
import com.aa.swipe.network.id.AppIdProvider
import com.aa.swipe.network.moshi.UTCDateAdapter
import com.aa.swipe.notify.NotifyClient
import com.aa.swipe.notify.NotifyClientFactory
import com.aa.swipe.realtime.RtnManager
import com.aa.swipe.realtime.RtnModule
import com.aa.swipe.realtime.RtnSource
import app.media.MediaSource
import com.aa.swipe.session.manager.SessionManager
import com.aa.swipe.splash.vm.SplashViewModel
import com.aa.swipe.welsania.domain.WelsaniaBannerController
import com.app.swipe.main.PreferenceFlows
import com.app.swipe.main.config.repo.AppConfigRepository
import com.app.swipe.main.config.repo.RemoteConfigRepository
import com.e2p.network._openapigen.evvetra._api.V1ApiActivityCountsApi
import app.moshi.adapter.JsonAdapter
import com.squareup.moshi.Moshi
import dagger.hilt.android.internal.modules.ApplicationContextModule
import features.PhoenixFeatureProvider
import java.security.KeyStore
import javax.inject.Provider
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import app.di.network.NetworkModule as ConfigAdapterModule
import app.di.ssl.NetworkModule as RegistryModule
import app.network.di2.NetworkModule as HttpModule

/**
 * The app graph with the start's bindings: DaggerAppComponent's bindings plus everything the
 * application, the base activity and the start screens inject, built once each (as Dagger's
 * scoped bindings) through the app's own modules. DaggerAppComponent.builder() builds this class.
 */
internal class StartComponent(
    applicationContextModule: ApplicationContextModule,
) : DaggerAppComponent.SingletonC(applicationContextModule), ApplicationInjector, AppDependencies, AnalyticsDependencies,
    RetrofitModule, NavDependencies, SwipeBindingEntryPoint, LanguageCodeInjector,
    AdsProvider, BoostDependencies, app.di.AppComponent, app.di.SettingsComponent,
    com.aa.swipe.firebase.fcm.MessagingServiceBase.FirebasePushListenerEntryPoint,
    com.aa.swipe.push.message.BaseReplyService.QuickReplyServiceEntryPoint {

    /**
     * Read through SingletonC's provider on each access rather than stored; every member below
     * that needs a Context, including the lazies, goes through this getter.
     */
    private val context: Context get() = contextProvider.get()

    // Configuration.
    val remoteConfigRepository: RemoteConfigRepository by lazy { AppProvidersModule.provideConfigRepositoryImpl() }
    /**
     * Built from remoteConfigRepository, so the first read of appConfiguration also builds that
     * repository; this one instance is what the config-driven features, fragments, activities and
     * view models below all receive.
     */
    val appConfiguration: PreferenceFlows by lazy { AppProvidersModule.provideAppConfiguration(remoteConfigRepository) }
    /**
     * Built with no inputs and shared by the view models, fragments, activities and the swiper
     * card factory that take a ConfigManager.
     */
    val configManager: ConfigManager by lazy { AppProvidersModule.provideConfigurationManager() }
    /**
     * Takes the logging dispatcher from SingletonC once, at first read; the Moshi date adapter,
     * every Retrofit built here and the real-time socket client all log through this instance.
     */
    val logger: Logger by lazy { AppProvidersModule.provideLogger(logDispatcherProvider.get()) }
    /**
     * Stored URL preferences read through the context; the network config factory and
     * configSyncRepository are both handed this same instance.
     */
    val dynamicUrlPrefs by lazy { AppProvidersModule.provideDynamicUrlPrefs(context) }
    /**
     * Makes NetworkConfig objects from the stored URL preferences; serviceRegistry calls
     * createNetworkConfig on it once when built, and the application and SignInActivity receive
     * the factory itself.
     */
    val networkConfigFactory: NetworkConfigFactory by lazy { AppProvidersModule.provideUrlStore(dynamicUrlPrefs) }
    /**
     * One app-id source, shared by the auth interceptor, the socket interceptor, the tracking
     * compliance manager, the API tracker and the reward-ad preparation step.
     */
    val appIdProvider: AppIdProvider by lazy { AppIdProvider(context) }

    // Network: one Moshi with every adapter the modules contribute, one Retrofit, one registry of services.
    val moshi: Moshi by lazy { MoshiModule.provideMoshi(jsonAdapters()) }
    /**
     * Holds the config in force; the Retrofit getter, the socket client, the image loader, auth,
     * onboarding and several view models read it, and the registry and the authenticator are
     * handed the holder itself.
     */
    val networkConfigHolder: NetworkConfigHolder by lazy { NetworkConfigHolder() }
    /**
     * One OkHttp Dispatcher for every Retrofit built below and for the service registry, so its
     * request concurrency limits are shared across clients rebuilt for a new config.
     */
    private val dispatcher: Dispatcher by lazy { Dispatcher() }
    /**
     * The platform's default X509 trust manager: initialising the factory with a null KeyStore
     * makes it use the system trust store, and first() throws NoSuchElementException if no X509
     * manager comes back. Every Retrofit client and the real-time socket client share it.
     */
    private val trustManager: X509TrustManager by lazy {
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }.trustManagers.filterIsInstance<X509TrustManager>().first()
    }
    /** Built for the network config in force: ServiceRegistry.updateConfig sets a new one (another environment's
     * base URL) and rebuilds its services, which then take a Retrofit for it. */
    val retrofit: Retrofit get() = synchronized(networkConfigHolder) {
        // Read inside the lock, so the check and the build below see one config; two threads
        // asking at once get the same Retrofit instead of building two.
        val networkConfig: NetworkConfig = networkConfigHolder.getNetworkConfig()
        // Reuses the cached Retrofit only when it was built for this very NetworkConfig object
        // (identity, not equals). With (A, rA) cached, a read while the holder has A returns rA;
        // once the holder has B, the check fails, rB is built and (B, rB) replaces the cache, so
        // rA is no longer handed out.
        builtRetrofit?.takeIf { it.first === networkConfig }?.second ?: retrofitFor(networkConfig).also { builtRetrofit = networkConfig to it }
    }
    /**
     * Written only inside the getter above, under networkConfigHolder's monitor; null until the
     * first read.
     */
    private var builtRetrofit: Pair<NetworkConfig, Retrofit>? = null
    /**
     * Builds one full Retrofit for the given config: the auth interceptor is bound to that config,
     * and the authenticator reaches the auth service through a Provider, so the registry, whose
     * services are themselves made from this getter, need not exist while the client is made.
     * Building it also reads sessionManager and locationClient for the geo header interceptor,
     * which creates them if they are not yet built.
     */
    private fun retrofitFor(networkConfig: NetworkConfig): Retrofit =
        HttpModule.provideRetrofit(
            networkConfig,
            AuthInterceptor(tokenRepositoryProvider.get(), networkConfig, appIdProvider),
            HttpLoggingInterceptor(),
            GeoHeaderInterceptor(locationClient, sessionManager, moshi),
            dispatcher,
            ConnectionPool(),
            MoshiModule.provideMoshiConverterFactory(moshi),
            HttpModule.provideAuthenticator(
                Provider { AuthModule.getAuthService(serviceRegistry) },
                tokenRepositoryProvider.get(),
                AppProvidersModule.provideSessionListener(Provider { sessionManager }),
                networkConfigHolder,
                Provider { moshi },
            ),
            trustManager,
            logger,
        )
    /** Configured when built (the services it hands out are read while the application is injected, before
     * SwipeApplication.initNetworkAndRtn pushes the config again). */
    val serviceRegistry: ServiceRegistry by lazy {
        // The registry gets the whole provider set, the shared holder and the shared dispatcher;
        // updateConfig runs once inside the lazy, before it returns, so the first reader already
        // gets a registry configured from the stored URL preferences.
        RegistryModule.createNetworkClient(serviceProviders(), networkConfigHolder, dispatcher)
            .also { it.updateConfig(networkConfigFactory.createNetworkConfig(context)) }
    }

    /**
     * Collects every custom JSON adapter into the set the single Moshi instance is built from.
     * Called only from the moshi lazy, so it runs once; it reads logger and context, building the
     * logger first if needed. buildSet keeps insertion order and drops an adapter equal to one
     * already added.
     */
    private fun jsonAdapters(): Set<JsonAdapter<*>> = buildSet {
        // The date adapter logs through the shared logger; interactionsRepository makes its own
        // UTCDateAdapter over the same logger rather than reusing this one.
        add(MoshiModule.provideUTCDateAdapter(logger))
        // The string adapters are made from the context and then bound through the module;
        // infrastructureConfigRepository asks the module for its own copies of the same two
        // adapters.
        add(ConfigAdapterModule.bindLocalizedStringAdapter(ConfigAdapterModule.provideLocalizedStringAdapter(context)))
        add(ConfigAdapterModule.bindResourceStringAdapter(ConfigAdapterModule.provideResourceStringAdapter(context)))
        // Six billing adapters follow, each from its own create call on the same billing factory
        // object.
        add(app.di.billing.BillingAdapters.createCardProviderAdapter())
        add(app.di.billing.BillingAdapters.createPaymentMethodAdapter())
        add(app.di.billing.BillingAdapters.createSubscriptionDurationUnitAdapter())
        add(app.di.billing.BillingAdapters.createSubscriptionFeatureAdapter())
        add(app.di.billing.BillingAdapters.createSubscriptionStateAdapter())
        add(app.di.billing.BillingAdapters.createSubscriptionTypeAdapter())
        // A WelsaNiaModule is created here only for this adapter; welsaNia and the
        // service-provider set each create their own module instances.
        add(WelsaNiaModule().provideTransferDecisionAdapter())
        add(app.di.factories.RtnAdapterProvider.createRtnAdapter())
        add(app.di.network2.NotifyAdapters.digestFrequencyAdapter())
        add(app.di.network2.NotifyAdapters.userNotificationTypeAdapter())
        add(app.di.photos.PhotosCropTypeProvider.createCropTypeAdapter())
        add(app.di.providers.ConfigAdapters().createFeaturesStatusAdapter())
        add(app.di.providers.ConfigAdapters().createSwiperConfigAdapter())
        add(app.di.swiper.SwiperFieldTypeAdapterFactory.createAdapter())
        // The adapters from here to the credential adapter all come from one factory object, one
        // call per type.
        add(app.injection.core.MoshiAdapterFactory.authAccountStatusAdapter())
        add(app.injection.core.MoshiAdapterFactory.authGoogleLoginStatusAdapter())
        add(app.injection.core.MoshiAdapterFactory.authPhoneNumberStatusAdapter())
        add(app.injection.core.MoshiAdapterFactory.authTwoFactorSourceTypeAdapter())
        add(app.injection.core.MoshiAdapterFactory.authTwoFactorVerifyTypeAdapter())
        add(app.injection.core.MoshiAdapterFactory.ctaDisplayTemplateDtoAdapter())
        add(app.injection.core.MoshiAdapterFactory.ctaPurchaseFlowDtoAdapter())
        add(app.injection.core.MoshiAdapterFactory.emailVerificationRequirementAdapter())
        add(app.injection.core.MoshiAdapterFactory.emailVerificationStatusAdapter())
        add(app.injection.core.MoshiAdapterFactory.emailVerificationTypeAdapter())
        add(app.injection.core.MoshiAdapterFactory.featureTypeDtoAdapter())
        add(app.injection.core.MoshiAdapterFactory.legalConsentsDocumentTypeAdapter())
        add(app.injection.core.MoshiAdapterFactory.measurementSystemAdapter())
        add(app.injection.core.MoshiAdapterFactory.mediaStateAdapter())
        add(app.injection.core.MoshiAdapterFactory.mediaTypeAdapter())
        add(app.injection.core.MoshiAdapterFactory.profileAttributesEditModeAdapter())
        add(app.injection.core.MoshiAdapterFactory.profileSettingInputTypeAdapter())
        add(app.injection.core.MoshiAdapterFactory.rateCardCategoryDtoAdapter())
        add(app.injection.core.MoshiAdapterFactory.rateCardDiscountsCtaSourceDtoAdapter())
        add(app.injection.core.MoshiAdapterFactory.rateCardLayoutTypeDtoAdapter())
        add(app.injection.core.MoshiAdapterFactory.rateCardOfferTypeDtoAdapter())
        add(app.injection.core.MoshiAdapterFactory.rateCardTypeDtoAdapter())
        add(app.injection.core.MoshiAdapterFactory.termTypeDtoAdapter())
        add(app.injection.core.MoshiAdapterFactory.toggleTypeAdapter())
        add(MoshiModule.provideCredentialErrorCodesAdapter())
        // Interaction adapters come from two modules: the first four from
        // InteractionAdapterModule, the next five from InteractionEnumAdapterModule.
        add(app.network.di.InteractionAdapterModule.createAffinityInteractionAdapter())
        add(app.network.di.InteractionAdapterModule.createGreenFlagDisplayAdapter())
        add(app.network.di.InteractionAdapterModule.createMessageDirectionAdapter())
        add(app.network.di.InteractionAdapterModule.createPaginationTypeAdapter())
        add(app.network.di.InteractionEnumAdapterModule.createConversationStatusAdapter())
        add(app.network.di.InteractionEnumAdapterModule.createInteractionIntentAdapter())
        add(app.network.di.InteractionEnumAdapterModule.createMessageOriginTypeAdapter())
        add(app.network.di.InteractionEnumAdapterModule.createMessageTypeAdapter())
        add(app.network.di.InteractionEnumAdapterModule.createUserLikesIntentAdapter())
        add(app.network.presentation.LiveStreamingAdapterModule().provideLiveStreamingOptInStatusAdapter())
        // Profile adapters from ProfileAdapterModule, followed by the single profile-quality step
        // adapter from its own module.
        add(profile.di.ProfileAdapterModule.provideAccountDeleteEligibilityAdapter())
        add(profile.di.ProfileAdapterModule.provideCertificateVerificationAdapter())
        add(profile.di.ProfileAdapterModule.provideGenderAdapter())
        add(profile.di.ProfileAdapterModule.provideLikesOriginTypeAdapter())
        add(profile.di.ProfileAdapterModule.provideOnlineStatusAdapter())
        add(profile.di.ProfileAdapterModule.provideProfileApprovalStatusAdapter())
        add(profile.di.ProfileAdapterModule.provideProfileVisibilityAdapter())
        add(profile.di.ProfileAdapterModule.provideUserSettingsUpdatePathAdapter())
        add(profile.di.ProfileAdapterModule.provideVerificationStatusAdapter())
        add(profile.di.ProfileQualityAdapterModule.provideProfileQualityStepAdapter())
    }

    /**
     * The cast is needed because setOf infers ServiceProvider<*> from the mixed factories, while
     * the registry's factory method asks for ServiceProvider<out Any>.
     */
    @Suppress("UNCHECKED_CAST")
    private fun serviceProviders(): Set<ServiceProvider<out Any>> {
        // Shadows the property with a Provider, so each factory reads moshi only when it builds a
        // service, not when the set is made.
        val moshi = Provider { moshi }
        // Each get() goes through the retrofit getter, so a service built after the holder
        // switches config is made on the Retrofit for the new config.
        val retrofit = Provider { retrofit }
        // One factory per service group; the registry builds and hands out services from these.
        // Only two factories take more than Moshi and Retrofit: the privacy one also gets the
        // context, and the affinity profile one the user id, read here once.
        return setOf<ServiceProvider<*>>(
            AuthModule.provideAuthServiceFactory(moshi, retrofit),
            app.di.network.RetrofitServiceFactory.createServiceFactory(moshi, retrofit),
            app.di3.AnalyticsServiceModule.provideAnalyticsServiceFactory(moshi, retrofit),
            app.dalromex.AbTestServiceProvider.createServiceFactory(moshi, retrofit),
            AffinityCountsServiceModule.provideCountsServiceProvider(moshi, retrofit),
            PrivacyServiceModule.createPrivacyServiceProvider(moshi, retrofit, context),
            InteractionsServiceModule.createInteractionsServiceFactory(moshi, retrofit),
            AffinityServiceModule.createAffinityServiceFactory(moshi, retrofit),
            app.emailverification.di.EmailVerificationServiceModule.provideServiceFactory(moshi, retrofit),
            app.dordaria.di.DordaRiaServiceModule.provideServiceFactory(moshi, retrofit),
            app.di.streaks.StreaksServiceModule.provideStreaksServiceFactory(moshi, retrofit),
            AffinityConfigModule.provideAffinityConfigServiceFactory(moshi, retrofit),
            app.di.billing.BillingModule.createBillingServiceFactory(moshi, retrofit),
            OnboardingServiceFactory.createServiceFactory(moshi, retrofit),
            app.di.network2.NotifyServiceModule.provideNotifyServiceProxy(moshi, retrofit),
            app.di.ratecard.RateCardServiceModule().createRateCardAdapter(moshi, retrofit),
            app.di.migration.MigrationNetworkModule.provideMigrationServiceFactory(moshi, retrofit),
            app.di.photos.PhotosServiceProvider.createPhotosServiceFactory(moshi, retrofit),
            profile.di.ProfileServiceModule.provideProfileServiceFactory(moshi, retrofit),
            profile.di.AffinityProfileServiceModule.provideAffinityProfileServiceFactory(userIdProvider.get(), moshi, retrofit),
            WelsaNiaModule().provideRetrofitApi(moshi, retrofit),
            app.di2.AdTrackingServiceModule.createAdTrackingServiceProvider(moshi, retrofit),
        ) as Set<ServiceProvider<out Any>>
    }

    // Analytics.
    val analyticsScope by lazy { AnalyticsModule.createAnalyticsScope() }
    /**
     * Wraps the analytics repository built from the context, app configuration and config manager;
     * the event store, every tracker and the analytics entry points share this one config repo.
     */
    val analyticsConfigRepo by lazy {
        AnalyticsModule.createConfigRepo(AnalyticsModule2.provideAnalyticsRepository(context, appConfiguration, configManager))
    }
    /**
     * The event store sits on the analytics scope and an analytics database made with SingletonC's
     * encrypted database builder; the schedulers and every tracker below write through this one
     * instance.
     */
    val eventDataRepo by lazy {
        AnalyticsModule.createEventDataRepo(
            analyticsScope,
            AnalyticsModule.createAnalyticsDatabase(context, encryptedDatabaseBuilderProvider.get()),
            analyticsConfigRepo,
        )
    }
    /**
     * One background scheduler over the event store, shared by the API tracker, the tracked-events
     * tracker, the AppsFlyer tracker and the tracking manager.
     */
    private val analyticWorkerScheduler by lazy { AnalyticsModule.createBackgroundScheduler(context, eventDataRepo) }
    /**
     * Built as its own lazy rather than inside the tracker set because CaptureBirthdayViewModel
     * also takes it directly; the tracker set wraps this same instance, and it reads the user id
     * once here.
     */
    val appsFlyerTracker: AppsFlyerTracker by lazy {
        AnalyticsModule2.provideAppsFlyerTracker(
            context, analyticsConfigRepo, analyticsScope, eventDataRepo, analyticWorkerScheduler, userIdProvider.get(),
        )
    }
    /**
     * The event repo reaches the analytics service through a Provider, so reading the tracking
     * manager does not build the registry's analytics service until the repo asks for it.
     */
    val eventTrackingManager: EventTrackingManager by lazy {
        val eventRepo = AnalyticsModule2.provideEventRepo(Provider { app.di3.AnalyticsServiceModule.getAnalyticsService(serviceRegistry) })
        // The three trackers the manager hands events to; each is a separate module call, so none
        // collapses into another in the set.
        val trackers: Set<AnalyticsEventDispatcher> = setOf(
            AnalyticsModule2.providePmApiTracker(analyticsConfigRepo, analyticsScope, eventDataRepo, eventRepo, appIdProvider, analyticWorkerScheduler),
            AnalyticsModule2.provideTrackedEventsTracker(analyticsConfigRepo, analyticsScope, eventDataRepo, analyticWorkerScheduler),
            AnalyticsModule2.bindAnalyticsTracker(appsFlyerTracker),
        )
        // The backup scheduler is made here and held only by the manager, unlike the worker
        // scheduler every tracker shares.
        AnalyticsModule.createAnalyticsTracker(
            trackers,
            eventDataRepo,
            analyticWorkerScheduler,
            AnalyticsModule.createBackUpScheduler(context, eventDataRepo),
            analyticsScope,
        )
    }

    // App configuration loading (reset: the scoped cache manager; load: the loader over every source).
    private val appConfigModule = AppConfigModule()
    /**
     * Shared by both resetAppConfig and loadAppConfig, so a reset and a later load act on the same
     * repository; built over Moshi, SingletonC's settings manager and the registry.
     */
    val featureConfigRepository: FeatureConfigRepository by lazy {
        appConfigModule.provideFeatureConfigRepository(moshi, settingsManagerProvider.get(), serviceRegistry)
    }
    /**
     * Gets fresh string adapters from the module, alongside Moshi, which also holds its own copies
     * of both.
     */
    val infrastructureConfigRepository by lazy {
        appConfigModule.provideInfrastructureConfigRepository(
            ConfigAdapterModule.provideResourceStringAdapter(context),
            ConfigAdapterModule.provideLocalizedStringAdapter(context),
            moshi,
            settingsManagerProvider.get(),
            serviceRegistry,
        )
    }
    /**
     * Also takes the scope manager; the swiper, settings, create-user and profile-visibility view
     * models and the WelsaNia network source are handed this same instance.
     */
    val userSettingsConfigRepository: UserSettingsConfigRepository by lazy {
        appConfigModule.provideMatchUserSettingsRepository(moshi, settingsManagerProvider.get(), serviceRegistry, scopeManagerProvider.get())
    }
    val resetAppConfig: AppConfigUseCase by lazy {
        // The bind calls expose the three concrete repositories as AppConfigRepository so they fit
        // one set; they are the same instances loadAppConfig's reducers write into.
        val repos: Set<AppConfigRepository> = setOf(
            appConfigModule.bindFeatureConfigRepository(featureConfigRepository),
            appConfigModule.bindInfrastructureConfigRepository(infrastructureConfigRepository),
            appConfigModule.bindMatchUserSettingsRepository(userSettingsConfigRepository),
        )
        // Combines the repository set with the scope manager and remote config; the language
        // receiver, sign-in, create-user and rate card view models receive it next to
        // loadAppConfig.
        appConfigModule.provideScopedAppConfigService(scopeManagerProvider.get(), repos, remoteConfigRepository)
    }
    val loadAppConfig: AppConfigUseCase by lazy {
        // Read once at build time, so all three fetchers keep the user id in force when the loader
        // was first read.
        val userId = userIdProvider.get()
        // Two sets: for each source a fetcher paired with a reducer writing into the same
        // repository it fetched from, then one remote-config item per source; the three sources
        // match the three repositories resetAppConfig receives.
        appConfigModule.provideAppConfigService(
            setOf(
                appConfigModule.provideLegacyConfigReducer(
                    appConfigModule.provideFeatureConfigFetcher(featureConfigRepository, userId), featureConfigRepository,
                ),
                appConfigModule.provideClientConfigurationsReducer(
                    appConfigModule.provideClientConfigurationsFetcher(infrastructureConfigRepository, userId),
                    infrastructureConfigRepository,
                ),
                appConfigModule.provideMatchUserSettingsReducer(
                    appConfigModule.provideMatchUserSettingsFetcher(userSettingsConfigRepository, userId),
                    userSettingsConfigRepository,
                ),
            ),
            setOf(
                appConfigModule.provideFeatureConfigItem(remoteConfigRepository),
                appConfigModule.provideClientConfigurationsItem(remoteConfigRepository),
                appConfigModule.provideMatchUserSettingsItem(remoteConfigRepository),
            ),
            remoteConfigRepository,
        )
    }
    /**
     * Reads swiper rows through the swiper DAO of SingletonC's database; the session manager and
     * the lifecycle observer reach it only through Providers, so neither builds it when they are
     * built.
     */
    val configSyncRepository by lazy {
        AppProvidersModule.provideConfigRepository(
            preferencesProvider.get(),
            dynamicUrlPrefs,
            DatabaseModule.provideSwiperDao(swipeDatabaseProvider.get()),
            settingsManagerProvider.get(),
            userSettingsManagerProvider.get(),
            serviceRegistry,
        )
    }

    // Session, member and profile.
    val sessionManager: SessionManager by lazy {
        // The three config objects are passed as Providers, so building the session manager builds
        // neither the config repositories nor the registry behind them; the tracking manager, by
        // contrast, is built here if not yet read.
        AppProvidersModule.provideSessionManager(
            preferencesProvider.get(),
            userIdProvider.get(),
            tokenRepositoryProvider.get(),
            scopeManagerProvider.get(),
            Provider { configSyncRepository },
            Provider { resetAppConfig },
            Provider { loadAppConfig },
            eventTrackingManager,
        )
    }
    /**
     * memberManager and profileRepository each take the other as a Provider; since the two lazies
     * refer to each other, the Providers let either initializer finish without first running the
     * other.
     */
    val memberManager: MemberManager by lazy {
        MemberManager(
            Provider { profileRepository },
            scopeManagerProvider.get(),
            userSettingsManagerProvider.get(),
            eventTrackingManager,
            appConfiguration,
            preferencesProvider.get(),
        )
    }
    /**
     * Combines the affinity config, affinity profile and profile services from the registry;
     * EmptyStreamerLookup fills the streamer lookup parameter.
     */
    val profileRepository: ProfileRepository by lazy {
        profile.di.ProfileRepositoryModule.provideProfileRepository(
            Provider { memberManager },
            scopeManagerProvider.get(),
            AffinityConfigModule.provideAffinityConfigService(serviceRegistry),
            appConfiguration,
            profile.di.AffinityProfileServiceModule.getAffinityProfileService(serviceRegistry),
            profile.di.ProfileServiceModule.getProfileService(serviceRegistry),
            EmptyStreamerLookup(),
        )
    }
    /**
     * runCatching turns the NameNotFoundException that getPackageInfo throws for an absent package
     * into a failure, which selects the platform branch.
     */
    val locationClient: LocationClient by lazy {
        // Without the Play services app (its fused location service) the platform's LocationManager answers instead.
        if (runCatching { context.packageManager.getPackageInfo("com.google.android.gms", 0) }.isSuccess) {
            AppProvidersModule.provideLocationClient(context, userSettingsManagerProvider.get(), scopeManagerProvider.get(), appConfiguration)
        } else {
            // The platform branch still builds SwipeLocationClient, but over
            // PlatformFusedLocationClient instead of the module's Play-services client.
            val client = com.aa.swipe.location.SwipeLocationClient(
                com.google.android.gms.location.PlatformFusedLocationClient(context), com.google.android.gms.location.LocationServices.getSettingsClient(context),
                userSettingsManagerProvider.get(), scopeManagerProvider.get(), appConfiguration,
            )
            // Play services' SettingsClient fails without that app: the platform's location switch answers the settings check.
            object : LocationClient by client {
                // Interface delegation forwards every other LocationClient member to client; only
                // the settings check is replaced, and it answers from the location switch.
                override suspend fun checkLocationSettings(context: Context, locationRequest: com.google.android.gms.location.LocationRequest) =
                    client.isLocationServiceEnabled(context)
            }
        }
    }
    /**
     * One counts store over the counts service on the shared scope; rtnManager reaches it through
     * a Provider, while push handlers, the navigation view model and MainActivity get it directly.
     */
    val countsRepository: CountsRepository by lazy {
        CountsRepository(AffinityCountsServiceModule.getCountsService(serviceRegistry), scopeManagerProvider.get())
    }
    /**
     * Uses both the interactions and the affinity services, the member manager and its own date
     * adapter over the shared logger.
     */
    val interactionsRepository: InteractionsRepository by lazy {
        InteractionsRepository(
            scopeManagerProvider.get(),
            memberManager,
            InteractionsServiceModule.getInteractionsService(serviceRegistry),
            AffinityServiceModule.getAffinityService(serviceRegistry),
            eventTrackingManager,
            UTCDateAdapter(logger),
        )
    }
    /**
     * Phrase lists come through interactionsRepository; activities and the conversation view model
     * share this one manager.
     */
    val offensivePhrasesManager: OffensivePhrasesManager by lazy {
        OffensivePhrasesManager(scopeManagerProvider.get(), interactionsRepository)
    }
    /**
     * Built from the context, the platform's notification manager and the tracking manager; also
     * exposed as notifier to code outside injection.
     */
    val notifyClient: NotifyClient by lazy {
        NotifyClientFactory.create(
            context, scopeManagerProvider.get(), AppProvidersModule.provideNotificationManager(context), eventTrackingManager,
        )
    }
    /** The real-time events' socket, on its own client (the session cookie, no Retrofit). */
    val rtnWebSocket: MediaSource by lazy {
        // Read once, so the socket keeps the host and settings in force when it was first built,
        // even after the holder changes.
        val networkConfig = networkConfigHolder.getNetworkConfig()
        // A separate OkHttp client with its own ConnectionPool but the shared trust manager; the
        // socket interceptor carries the token repository, the user id read here and the app id.
        val client = RtnModule.createHttpClient(
            ConnectionPool(),
            networkConfig,
            trustManager,
            RtnModule.createWebSocketInterceptor(tokenRepositoryProvider.get(), userIdProvider.get(), appIdProvider, networkConfig),
            HttpLoggingInterceptor(),
            logger,
        )
        // The handler takes the client through a Provider and parses events with the shared Moshi.
        RtnModule.createRtnEventHandler(dagger.internal.Provider { client }, scopeManagerProvider.get(), eventTrackingManager, moshi)
    }
    /**
     * The source map holds a single entry, so the manager has the WebSocket as its only event
     * source; counts arrive through a Provider.
     */
    val rtnManager: RtnManager by lazy {
        RtnModule.createRtnService(
            context, scopeManagerProvider.get(), sessionManager, mapOf(RtnSource.WebSocket to rtnWebSocket),
            dagger.internal.Provider { countsRepository }, moshi,
        )
    }

    // Consent and the profile-transfer banner.
    val consentSettingsRepository: ConsentSettingsRepository by lazy {
        // One database read feeds all four consent DAOs below.
        val database = swipeDatabaseProvider.get()
        ConsentSettingsRepository(
            PrivacyServiceModule.getPrivacyService(serviceRegistry),
            DatabaseModule.provideConsentLogDao(database),
            DatabaseModule.provideConsentRecordDao(database),
            DatabaseModule.provideConsentInfoDao(database),
            DatabaseModule.provideConsentStatusDao(database),
            userIdProvider.get(),
        )
    }
    /**
     * Both modules are created fresh inside the lazy; the context is cast to Application, which
     * throws ClassCastException if it is not one.
     */
    val welsaNia: WelsaniaBannerController by lazy {
        val module = WelsaNiaModule()
        val repoModule = WelsaNiaRepoModule()
        val database = swipeDatabaseProvider.get()
        // The consents repository reuses the record, info and status DAOs of the same database and
        // consentSettingsRepository, so the banner and the consent screens read the same tables.
        module.provideWelsaNiaDomain(
            context as Application,
            repoModule.provideScopeFactory(scopeManagerProvider.get()),
            repoModule.provideConfigRepository(appConfiguration, configManager, memberManager),
            module.provideWelsaNiaRepository(
                module.getPierService(serviceRegistry),
                repoModule.provideWelsaNiaNetworkSource(
                    context, locationClient, profileRepository, userSettingsConfigRepository, userIdProvider.get(),
                ),
                module.provideGeneralTranslator(),
                module.provideSensitiveTranslator(),
            ),
            repoModule.provideProfileRepository(profileRepository),
            repoModule.provideConsentsRepository(
                scopeManagerProvider.get(),
                DatabaseModule.provideConsentRecordDao(database),
                DatabaseModule.provideConsentInfoDao(database),
                DatabaseModule.provideConsentStatusDao(database),
                consentSettingsRepository,
            ),
        )
    }

    // Navigation.
    val notesSpotlightBadge: NotesSpotlightBadge by lazy {
        // One badge state over preferences, config and membership; the nav config, the nav
        // updater, several view models and views share it.
        NotesSpotlightBadge(preferencesProvider.get(), appConfiguration, memberManager)
    }
    /**
     * UserBannedUseCase is built over homeRepository, so the first read of the nav config also
     * creates the activity-counts API from the Retrofit then in force.
     */
    val navConfigSource: NavConfigSource by lazy {
        NavConfigModule.provideSpotlightConfig(
            notesSpotlightBadge,
            UserBannedUseCase(homeRepository, appConfiguration),
            scopeManagerProvider.get(),
            appConfiguration,
            PhoenixFeatureProvider(appConfiguration),
        )
    }
    val navMenuOptionUpdateDispatcher: NavMenuOptionUpdateDispatcher by lazy {
        val module = NavUpdaterModule()
        // The update set holds the default update and the notes spotlight update, which reads the
        // same navConfigSource and badge; loadAppConfig and the scope go in alongside.
        module.provideNavMenuUpdater(
            navConfigSource,
            setOf(module.provideDefaultNavMenuOptionUpdate(), module.provideNotesSpotlightNavUpdate(navConfigSource, notesSpotlightBadge)),
            loadAppConfig,
            scopeManagerProvider.get(),
            appConfiguration,
        )
    }

    // The application's start work.
    val imageLoader: ImageLoader2 by lazy { ImageLoader2(context, tokenRepositoryProvider.get(), networkConfigHolder) }
    /**
     * BillingManager is exposed as the BillingClient interface; its BillingRepository belongs to
     * it, while the settings screens and the billing management view model each build their own
     * BillingRepository over the same billing service.
     */
    val billingClient: BillingClient by lazy {
        BillingManager(
            context,
            userIdProvider.get(),
            BillingRepository(app.di.billing.BillingModule.getBillingService(serviceRegistry)),
            scopeManagerProvider.get(),
        )
    }
    val trackingComplianceManager: TrackingComplianceManager by lazy {
        // Consent repository and session manager are passed as Providers, so the data collector is
        // built without them; the performance gate takes the user id read here.
        DataCollectionModule.createDataCollector(
            Provider { consentSettingsRepository },
            Provider { sessionManager },
            scopeManagerProvider.get(),
            appIdProvider,
            ConfigAdapterModule.createPerformanceGate(userIdProvider.get()),
            context,
        )
    }
    /**
     * One auth repository over the registry's auth service, shared by the SMS service and every
     * sign-in view model.
     */
    val authApi: AuthApi by lazy { AuthRepositoryFactory.createAuthRepository(AuthModule.getAuthService(serviceRegistry)) }
    val authSmsService: AuthSmsService by lazy {
        // Reads the network config once, when the SMS service is first built, and passes that
        // config to it.
        AuthSmsFactory().createAuthSmsService(authApi, networkConfigHolder.getNetworkConfig(), sessionManager)
    }
    /**
     * Reading local currency builds billingClient, which it queries.
     */
    val localCurrencyRepository: LocalCurrencyRepository by lazy { LocalCurrencyRepository(context, billingClient) }
    /**
     * Builds its own rate card repository through the module rather than reading
     * rateCardRepository2, so the two are separate instances; the discounts repository takes a
     * rate card mapper distinct from the data mapper.
     */
    val rateCardOfferResolver: RateCardOfferResolver by lazy {
        val module = RateCardModule()
        // One rate card service instance feeds both repositories made here.
        val service = app.di.ratecard.RateCardServiceModule().getRateCardService(serviceRegistry)
        module.provideRateCardUseCase(
            appConfiguration,
            module.provideRateCardRepository(
                service, rateCardAreaIdRepositoryProvider.get(), memberManager, scopeManagerProvider.get(),
                module.provideRateCardDataMapper(), localCurrencyRepository,
            ),
            module.provideRateCardDiscountsRepository(service, scopeManagerProvider.get(), localCurrencyRepository, module.provideRateCardMapper()),
            userSettingsManagerProvider.get(),
            scopeManagerProvider.get(),
            module.provideDiscountTimerRepository(),
        )
    }
    /**
     * MainActivity's Elite intro and challenge-unlocked sheet, which extend no injected base, get their fields as they
     * attach; the popular-likes card stamps its showing, which InterstitialManager waits a day after.
     */
    private val interstitialFieldsInjector = object : androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks() {
        // Runs before the fragment's onAttach, so these fields are set before any of the
        // fragment's own lifecycle code reads them.
        override fun onFragmentPreAttached(fm: androidx.fragment.app.FragmentManager, f: Fragment, context: Context) {
            // The two type checks are separate ifs, not a chain: a fragment matching both would
            // get both sets of fields.
            if (f is com.aa.swipe.user.EliteInterstitialFragment) {
                f.prefs = preferencesProvider.get(); f.appConfiguration = appConfiguration
                f.userIdProvider = userIdProvider.get(); f.memberManager = memberManager
            }
            if (f is com.aa.swipe.challenges.challengeunlocked.view.ChallengeUnlockedBottomSheetFragment) f.eventTrackingManager = eventTrackingManager
        }

        // Runs once the fragment's view exists; the stamp is the wall-clock time in milliseconds,
        // so each new view of the card moves it forward.
        override fun onFragmentViewCreated(fm: androidx.fragment.app.FragmentManager, f: Fragment, v: View, savedInstanceState: android.os.Bundle?) {
            if (f is com.aa.swipe.swly.popularlikes.view.PopularLikesFragment) preferencesProvider.get().setPopularLikesLastShown(System.currentTimeMillis())
        }
    }
    val interstitialManager: InterstitialManager by lazy {
        // appConfiguration fills two parameters; the streaks repository made here is separate from
        // the streaksRepository lazy, and ShowEvveTraIntroInterstitial and its onboarding facade
        // share one scope.
        InterstitialModule().provideInterstitial(
            preferencesProvider.get(),
            interactionsRepository,
            RepositoryModule.provideStreaksRepository(app.di.streaks.StreaksServiceModule.provideStreaksService(serviceRegistry)),
            appConfiguration,
            memberManager,
            AppProvidersModule.provideInterstitialEvaluator(),
            appConfiguration,
            rateCardOfferResolver,
            ShowEvveTraIntroInterstitial(
                scopeManagerProvider.get(), AppModule.provideOnboardingStepsFacade(scopeManagerProvider.get(), appConfiguration),
            ),
            FeatureFlagHelper(appConfiguration),
            PhoenixFeatureProvider(appConfiguration),
        )
    }
    // Account creation: one use case each per app (they keep the values until registration).
    val onboardingRepository: OnboardingRepository by lazy {
        // Reads the network config once, at first build, and keeps it with the onboarding service.
        OnboardingRepository(OnboardingServiceFactory.getOnboardingService(serviceRegistry), networkConfigHolder.getNetworkConfig())
    }
    /**
     * Shared by the name, gender, intention, seeking, email, birthday and show-my-profile view
     * models, SMS auth and RegisterUserViewModel, so values one step keeps are there for the next
     * view model that reads them.
     */
    val registerUserUseCase: RegisterUserUseCase by lazy {
        RegisterUserModule.provideRegisterUserUseCase(
            preferencesProvider.get(), onboardingRepository, sessionManager, appConfiguration, eventTrackingManager,
        )
    }
    /**
     * Like the three use cases after it, this pairs profileRepository with sessionManager.
     */
    val registerAboutMeUseCase: RegisterAboutMeUseCase by lazy { RegisterUserModule.provideCreateProfileUseCase(profileRepository, sessionManager) }
    val registerOccupationUseCase: RegisterOccupationUseCase by lazy { RegisterUserModule.provideUpdateProfileUseCase(profileRepository, sessionManager) }
    val registerProfileAttributesUseCase: RegisterProfileAttributesUseCase by lazy {
        RegisterUserModule.provideProfileSettingsUseCase(profileRepository, sessionManager)
    }
    val updateUserGenderUseCase: UpdateUserGenderUseCase by lazy { RegisterUserModule.provideProfileVisibilityUseCase(profileRepository, sessionManager) }
    /** One per app: the currently-into step's challenge, kept across the sign-up steps. */
    val challengeDataHolder: ChallengeDataHolder by lazy { ChallengeDataHolder() }
    /**
     * Gets the onboarding service straight from the registry rather than through
     * onboardingRepository.
     */
    val emailOptInUseCase: EmailOptInUseCase by lazy {
        RegisterUserModule.provideOnboardingUseCase(OnboardingServiceFactory.getOnboardingService(serviceRegistry), sessionManager)
    }
    /**
     * Saves through consentSettingsRepository; the consent capture, settings and register view
     * models take this same instance.
     */
    val saveConsentUseCase: SaveConsentUseCase by lazy { RegisterUserModule.provideConsentUseCase(consentSettingsRepository, sessionManager) }
    /**
     * Wraps the email verification service; the verification view model and the create-user helper
     * share it.
     */
    val emailVerificationRemote: EmailVerificationRemote by lazy {
        AppProvidersModule.provideEmailVerificationRepository(EmailVerificationServiceModule.provideService(serviceRegistry))
    }
    /**
     * Every input but the scope is deferred, so building the use case builds neither location,
     * profile nor session; the user settings manager provider is passed on unchanged.
     */
    val updateLocationUseCase: UpdateLocationUseCase by lazy {
        UpdateLocationUseCase(
            Provider { locationClient },
            scopeManagerProvider.get(),
            Provider { profileRepository },
            Provider { sessionManager },
            userSettingsManagerProvider,
        )
    }
    val profileQualityRepository: ProfileQualityRepository by lazy {
        // Services come through Providers that read the registry on demand, so building the
        // repository does not create them.
        ProfileQualityFactory.create(
            scopeManagerProvider.get(),
            dagger.internal.Provider { profile.di.AffinityProfileServiceModule.getAffinityProfileService(serviceRegistry) },
            dagger.internal.Provider { app.di3.AnalyticsServiceModule.getAnalyticsService(serviceRegistry) },
            appConfiguration,
        )
    }
    val powerBoostInterstitialController: PowerBoostInterstitialController by lazy {
        // Its event repo is a separate instance from the one the tracking manager uses, both
        // reaching the analytics service through a Provider; interactions arrive as a Provider
        // too.
        PowerBoostInterstitialController(
            swipeCountManagerProvider.get(),
            memberManager,
            GetPowerBoostSwiperModelUseCase(memberManager),
            Provider { interactionsRepository },
            AnalyticsModule2.provideEventRepo(Provider { app.di3.AnalyticsServiceModule.getAnalyticsService(serviceRegistry) }),
            scopeManagerProvider.get(),
        )
    }
    val appLifecycleObserver: AppLifecycleObserver by lazy {
        // Reading the observer builds tracking compliance, rtnManager, the tracking manager, the
        // location client, the update-location use case, local currency (and with it billing), the
        // power boost controller and profile quality; only config sync stays deferred.
        // WorkManager.getInstance needs WorkManager initialised by then.
        AppProvidersModule.provideCoreManager(
            preferencesProvider.get(),
            context,
            trackingComplianceManager,
            rtnManager,
            swipeCountManagerProvider.get(),
            eventTrackingManager,
            locationClient,
            Provider { configSyncRepository },
            NoOpContextListener(),
            AppProvidersModule.provideInterstitialEvaluator(),
            SetupTriggerBoost(WorkManager.getInstance(context)),
            updateLocationUseCase,
            localCurrencyRepository,
            userSettingsManagerProvider.get(),
            powerBoostInterstitialController,
            profileQualityRepository,
        )
    }

    /** The data-binding component the generated bindings call their adapters through. */
    val swipeBindingComponentBuilder: SwipeBindingComponentBuilder = object : SwipeBindingComponentBuilder {
        // The builder is not lazy, but each build() returns a new component with its own adapter
        // instances; those adapters share the lazy imageLoader and appConfiguration, which build()
        // reads.
        override fun build(): SwipeBindingComponent = object : SocialBindingComponent {
            private val photoBindingAdapter = PhotoBindingAdapter(imageLoader)
            private val thumbnailBindingAdapter = ThumbnailBindingAdapter(imageLoader, context)
            private val recyclerBackgroundStyler = RecyclerBackgroundStyler(appConfiguration)
            private val viewUtils = ViewUtils()
            private val bindingScope = BindingScope()
            private val countDownBindingAdapter = CountDownBindingAdapter()
            private val bindingAdapters = BindingAdapters()
            private val mviViewModelType = MviViewModelType()
            // CropImageUtil wraps its own ImageUtils2 over the shared configuration.
            private val cropImageUtil = app.binding.scope.CropImageUtil(com.elvodex.util.ImageUtils2(appConfiguration))
            private val userBindingAdapters = com.aa.swipe.user.UserBindingAdapters()
            // The visibility helper gets its own PhoenixFeatureProvider over the shared
            // configuration.
            private val socialVisibilityHelper = SocialVisibilityHelper(appConfiguration, PhoenixFeatureProvider(appConfiguration))

            // Every getter returns the field made at build(), so within one component each adapter
            // is a single instance.
            override fun getPhotoBindingAdapter(): PhotoBindingAdapter = photoBindingAdapter
            override fun getThumbnailBindingAdapter(): ThumbnailBindingAdapter = thumbnailBindingAdapter
            override fun getRecyclerBackgroundStyler(): RecyclerBackgroundStyler = recyclerBackgroundStyler
            override fun getViewUtils(): ViewUtils = viewUtils
            override fun getBindingScope(): BindingScope = bindingScope
            override fun getCountDownBindingAdapter(): CountDownBindingAdapter = countDownBindingAdapter
            override fun getBindingAdapters(): BindingAdapters = bindingAdapters
            override fun getSocialVisibilityHelper(): SocialVisibilityHelper = socialVisibilityHelper
            override fun getMviViewModelType(): MviViewModelType = mviViewModelType
            override fun getCropImageUtil(): app.binding.scope.CropImageUtil = cropImageUtil
            override fun getUserBindingAdapters(): com.aa.swipe.user.UserBindingAdapters = userBindingAdapters
        }
    }

    // Entry points that code without injection reaches through EntryPointAccessors.
    override val notifier: NotifyClient get() = notifyClient
    /**
     * These entry points return the same lazy instances the rest of the graph uses, so code
     * reached through EntryPointAccessors sees the same state.
     */
    override val countsProvider: CountsRepository get() = countsRepository
    /**
     * A getter, not cached: each read asks the registry for the affinity profile service.
     */
    override val profileService: ProfileService get() = profile.di.AffinityProfileServiceModule.getAffinityProfileService(serviceRegistry)

    /** The push tabs by the lower-case name of their screen, as a push's deep-link action names it. */
    override val navOptionsByName: Map<String, NavMenuOption> by lazy {
        // Read once, inside the lazy; the map never changes afterwards.
        val options = NavOptions()
        // Keys are the lower-cased enum name, except the SWLY tab, which takes PushType.SWLY's
        // value; an id named ABC is keyed "abc". associateBy keeps the last of two options that
        // yield the same key.
        listOf(
            options.getFirstNavOption(), options.getSecondNavOption(), options.getThirdNavOption(),
            options.getFourthNavOption(), options.getFifthNavOption(),
        ).associateBy { if (it.navMenuId == com.aa.swipe.nav.option.NavOption.SWLY) PushType.SWLY.value else it.navMenuId.name.lowercase() }
    }

    /** The messaging service's fields: a push goes to NotifyUseCase, which picks its PushHandlerRegistry handler. */
    override fun injectFirebasePushListener(service: com.aa.swipe.firebase.fcm.FirebasePushListener) {
        // A new module per injection, so each service instance gets its own use cases.
        val module = PushModule()
        // Push history is per user: the repository pairs the push-history DAO with the user id
        // read at injection.
        val history = app.repository.UserItemRepository(DatabaseModule.providePushHistoryDao(swipeDatabaseProvider.get()), userIdProvider.get())
        // The service's prefs are the FCM manager made from the context and that same user id.
        service.prefs = AppProvidersModule.provideFcmManager(context, userIdProvider.get())
        service.scopeManager = scopeManagerProvider.get()
        service.appConfiguration = appConfiguration
        // The notify use case wraps the push history use case with the scope and the context.
        service.notifyUseCase = module.createPushHistoryInteractor(
            scopeManagerProvider.get(), module.createPushHistoryUseCase(history, userIdProvider.get()), context,
        )
    }

    /** One handler a push type (PushModule). */
    override val pushHandlers: Map<PushType, PushHandler> by lazy {
        // One broadcaster is shared by every handler below that takes one; the elite-like and
        // real-time super-like handlers take none.
        val module = PushModule()
        val broadcaster = module.createBroadcastHandler(moshi)
        // Six handlers (SWLY, connections, swiper, profile, DordaRia, communities home) get the
        // tab map, to match a push's action to a tab.
        val types = navOptionsByName
        // The message handler's interactions service is the affinity service from the registry.
        val interactionsService = AffinityServiceModule.getAffinityService(serviceRegistry)
        // Sixteen push types have handlers; a lookup for any other PushType gets null from the
        // map.
        mapOf(
            PushType.MESSAGE to module.createMessageHandler(
                notifier, interactionsService, scopeManagerProvider.get(), countsProvider, profileService, interactionsRepository, broadcaster,
            ),
            PushType.MUTUAL_MATCH_CONNECTION to
                module.createMutualMatchConnectionHandler(notifier, countsProvider, profileService, interactionsRepository, broadcaster),
            PushType.MUTUAL_MATCH_SUPER_LIKE_CONNECTION to
                module.createMutualMatchSuperLikeConnectionHandler(notifier, countsProvider, profileService, interactionsRepository, broadcaster),
            PushType.SWLY to module.createSwlyHandler(types, notifier, countsProvider, profileService, broadcaster),
            PushType.ELITE_LIKE to module.createEliteLikeHandler(notifier, countsProvider, profileService),
            PushType.REAL_TIME_SUPER_LIKE to module.createRealTimeSuperLikeHandler(notifier, countsProvider, profileService),
            PushType.CONNECTIONS to module.createConnectionsHandler(types, notifier, countsProvider, profileService, broadcaster),
            PushType.SWIPER to module.createSwiperHandler(types, notifier, countsProvider, profileService, broadcaster),
            PushType.PROFILE to module.createProfileHandler(types, notifier, countsProvider, profileService, broadcaster),
            PushType.RATE_CARD to module.createRateCardHandler(notifier, countsProvider, profileService, broadcaster),
            PushType.RETENTION to module.createRetentionHandler(notifier, countsProvider, profileService, broadcaster),
            PushType.SAFETY_TIPS_LOCAL to
                module.createSafetyTipsLocalHandler(context.resources, notifier, countsProvider, profileService, broadcaster),
            PushType.SAFETY_TIPS_REMOTE to module.createSafetyTipsRemoteHandler(notifier, countsProvider, profileService, broadcaster),
            PushType.EXTERNAL_URL to module.createExternalUrlHandler(notifier, countsProvider, profileService, broadcaster),
            PushType.DORDARIA to module.createDordaRiaHandler(types, notifier, countsProvider, profileService, broadcaster),
            PushType.COMMUNITIES_HOME to module.createCommunitiesHomeHandler(types, notifier, countsProvider, profileService, broadcaster),
        )
    }

    /**
     * Reads the user id once; the swiper fragment, every NativeAdPresenter and getAdConfig share
     * this instance.
     */
    val upsellAdsChecker: UpsellAdsChecker by lazy { UpsellAdsChecker(memberManager, userIdProvider.get()) }

    override fun getAdConfig(): UpsellAdsChecker = upsellAdsChecker

    /** The deck's and the connections list's ads: a loaded native ad is presented by NativeAdPresenter. */
    val adsManagerFactory: AdsManager.AdsManagerFactory by lazy {
        // One ad tracking repository per factory, shared by every presenter the factory makes.
        val adTrackingRepo = app.di2.AdTrackingRepositoryModule.provideAdTrackingRepository(
            scopeManagerProvider.get(), app.di2.AdTrackingServiceModule.getAdTrackingService(serviceRegistry),
        )
        // One blur provider, likewise shared by every presenter.
        val blurProvider = AppProvidersModule.provideBlurProvider(context, scopeManagerProvider.get())
        // The lambda builds a new presenter for each loaded ad and reads the user id on each call.
        AdsManager.AdsManagerFactory(appConfiguration) { ad, adContext, adUnit ->
            NativeAdPresenter(ad, adContext, adUnit, userIdProvider.get(), eventTrackingManager, adTrackingRepo, upsellAdsChecker, blurProvider)
        }
    }

    // app.di.AppComponent: the social feed's (EvveTra) entry points.
    override val homeDomain by lazy { AppModule.provideHomeUseCase(scopeManagerProvider.get(), homeRepository, appConfiguration) }
    /**
     * The swiper view model, the interstitial manager and SettingsActivity each build their own
     * facade with the same arguments rather than using this one.
     */
    override val onboardingSteps by lazy { AppModule.provideOnboardingStepsFacade(scopeManagerProvider.get(), appConfiguration) }
    override val configStore by lazy { PhoenixFeatureProvider(appConfiguration) }

    /**
     * app.di.SettingsComponent (its settingsManager is SingletonC's): the member's social playbook items.
     * The social playbook service declares only its activity counts (V1ApiActivityCountsApi), no items
     * endpoint, so the load fails and the prompts treat it as no items.
     */
    override val sessionState = object : app.playbook.EvveTraRepository {
        // No network call is made; every call returns the error result at once.
        override suspend fun loadItems(): result.LoadResult<List<Any>> =
            result.LoadResult.LoadResultError(UnsupportedOperationException("the social playbook service has no items endpoint"))
    }

    /**
     * Boost pricing over membership only; getBoostPricing serves this instance.
     */
    val boostRepository: BoostRepository by lazy { BoostRepository(memberManager) }
    val boostChecker: BoostChecker by lazy {
        // WorkManager.getInstance needs WorkManager initialised by the time the checker is first
        // read.
        BoostChecker(scopeManagerProvider.get(), boostRepository, memberManager, WorkManager.getInstance(context))
    }

    override fun getBoostSettings(): BoostChecker = boostChecker
    override fun getBoostPricing(): BoostRepository = boostRepository
    /**
     * The boost tracker entry point hands out the scope manager.
     */
    override fun getBoostTracker(): ScopeManager = scopeManagerProvider.get()

    /** The language-change receiver reloads the app configuration. */
    override fun injectReceiver(receiver: LanguageCodeChangeBroadcastReceiver) {
        // Both loaders are the app-wide instances, so a language change reloads into the same
        // repositories the rest of the app reads.
        receiver.loadConfigLoader = loadAppConfig
        receiver.resetConfigLoader = resetAppConfig
        receiver.scope = scopeManagerProvider.get()
    }

    /** A reply typed into a message notification goes out through the interactions service. */
    override fun injectQuickReplyService(service: com.aa.swipe.push.message.QuickReplyService) {
        service.scopeManager = scopeManagerProvider.get()
        // Read from the registry at each injection, so a service instance gets the service for the
        // config in force then.
        service.service = InteractionsServiceModule.getInteractionsService(serviceRegistry)
    }

    /**
     * getTracker and eventTrackingManager return the same manager, as scopeManager and getScope
     * return the same scope.
     */
    override fun getTracker(): EventTrackingManager = eventTrackingManager
    override fun getConfigRepo(): AnalyticsConfigRepo = analyticsConfigRepo
    override fun eventTrackingManager(): EventTrackingManager = eventTrackingManager
    override fun scopeManager(): ScopeManager = scopeManagerProvider.get()
    override fun getScope(): ScopeManager = scopeManagerProvider.get()
    override fun getNotesSpotlightConfigRepository(): NotesSpotlightBadge = notesSpotlightBadge
    override fun swipeBindingComponentBuilder(): SwipeBindingComponentBuilder = swipeBindingComponentBuilder

    /** The application's fields (SwipeApplication's and ChispaApplication's own). */
    override fun inject(chispaApplication: ChispaApplication) {
        // Most arguments are lambdas over the lazies, so each is read only when the injector calls
        // it; the scope manager and the two remaining dependencies are SingletonC's providers
        // passed on directly.
        ApplicationMembersInjector(
            { moshi },
            { swipeBindingComponentBuilder },
            { appLifecycleObserver },
            { locationClient },
            { rtnManager },
            scopeManagerProvider,
            { serviceRegistry },
            { networkConfigFactory },
            localCurrencyUseCaseProvider,
            liveStreamWorkerCleanerProvider,
        ).injectMembers(chispaApplication)
    }

    /** BaseSwipeActivity's fields, which every activity has. */
    fun injectBaseSwipeActivity(activity: BaseSwipeActivity) {
        // One database read serves the three consent DAO lambdas.
        val database = swipeDatabaseProvider.get()
        // Every field arrives as a Provider or lambda; the lazies behind them are built only when
        // the injector reads them.
        ActivityMembersInjector(
            { sessionManager },
            { rtnManager },
            { memberManager },
            { offensivePhrasesManager },
            { DatabaseModule.provideConsentRecordDao(database) },
            { DatabaseModule.provideConsentInfoDao(database) },
            { DatabaseModule.provideConsentStatusDao(database) },
            { navMenuOptionUpdateDispatcher },
            scopeManagerProvider,
            { notifyClient },
            { welsaNia },
            userIdProvider,
            { profileRepository },
            { eventTrackingManager },
        ).injectMembers(activity)
    }

    /**
     * Each activity's component comes from here, so every activity goes through StartActivityC's
     * overrides instead of the parent's.
     */
    override fun newActivityC(activityRetainedC: DaggerAppComponent.ActivityRetainedC, activity: Activity): DaggerAppComponent.ActivityC =
        StartActivityC(activityRetainedC, activity)

    /** The activity component: injects the base fields, then the screen's own by its class. */
    inner class StartActivityC(
        activityRetainedC: DaggerAppComponent.ActivityRetainedC,
        activity: Activity,
    ) : DaggerAppComponent.ActivityC(this@StartComponent, activityRetainedC, activity), BaseSwipeActivityInjector,
        AuthActivityInjector, SettingsActivityInjector {
        /** SettingsActivity's base (BaseSettingsActivity) injects through this, its base fields included. */
        override fun injectSettingsActivity(settingsActivity: SettingsActivity) {
            // Calls the outer method, which sets only the base fields; the class-specific branches
            // of the inner injectBaseSwipeActivity do not run for SettingsActivity.
            this@StartComponent.injectBaseSwipeActivity(settingsActivity)
            // One module and one eligibility checker serve both the dialog provider and
            // getAccountDeletionEligibility, so the activity and the dialogs it creates share the
            // check.
            val accountDeletionModule = AccountDeletionModule()
            // The checker gets its own BillingRepository over the billing service, next to
            // billingClient.
            val accountDeletionChecker = accountDeletionModule.provideAccountDeletionEligibility(
                billingClient,
                profileRepository,
                BillingRepository(app.di.billing.BillingModule.getBillingService(serviceRegistry)),
                scopeManagerProvider.get(),
                memberManager,
                FeatureFlagHelper(appConfiguration),
            )
            settingsActivity.billingClient = billingClient
            settingsActivity.advancedFiltersRepository = advancedFiltersRepository
            // Each get() builds a new deletion handler around the same checker.
            settingsActivity.accountDeletionDialog = Provider {
                accountDeletionModule.provideAccountDeletionHandler(accountDeletionChecker, profileRepository, memberManager)
            }
            settingsActivity.locationClient = locationClient
            // A new thumbnail repository per injection, over the shared profile repository, scope
            // and image loader.
            settingsActivity.boostUserThumbnailRepository = ActiveUserPhotoRepo(context, profileRepository, scopeManagerProvider.get(), imageLoader)
            settingsActivity.powerBoostSwiperCardVisibleFacade = powerBoostInterstitialController
            settingsActivity.prefs = preferencesProvider.get()
            settingsActivity.getAccountDeletionEligibility = accountDeletionChecker
            settingsActivity.swipeCountManager = swipeCountManagerProvider.get()
            // The shared timer cache, the same instance the swiper view model, rate card view
            // model and SWLY ALC interstitial receive.
            settingsActivity.garteToTimerRepository = rateCardTimerCache
            // A new onboarding facade per injection, not the onboardingSteps lazy.
            settingsActivity.getEvveTraOnBoardingSteps = AppModule.provideOnboardingStepsFacade(scopeManagerProvider.get(), appConfiguration)
            settingsActivity.imageLoader = imageLoader
            settingsActivity.userSettingsManager = userSettingsManagerProvider.get()
            settingsActivity.appConfiguration = appConfiguration
            // FeatureFlagHelper and PhoenixFeatureProvider are new instances, both over the shared
            // configuration.
            settingsActivity.featureFlagHelper = FeatureFlagHelper(appConfiguration)
            settingsActivity.phoenixFeatureProvider = PhoenixFeatureProvider(appConfiguration)
        }

        /** SignInActivity's base (AuthBaseActivity) injects through this, its base fields included. */
        override fun injectSignInActivity(signInActivity: SignInActivity) = injectBaseSwipeActivity(signInActivity)

        // Base fields first; then each independent if adds the fields of every class the activity
        // is, so an activity that is none of these gets only the base fields.
        override fun injectBaseSwipeActivity(baseSwipeActivity: BaseSwipeActivity) {
            this@StartComponent.injectBaseSwipeActivity(baseSwipeActivity)
            if (baseSwipeActivity is SignInActivity) {
                SignInActivityMembersInjector.injectImageLoader(baseSwipeActivity, imageLoader)
                // SignInActivity receives the registry and the config factory themselves.
                SignInActivityMembersInjector.injectNetworkClient(baseSwipeActivity, serviceRegistry)
                SignInActivityMembersInjector.injectNetworkConfigBuilder(baseSwipeActivity, networkConfigFactory)
                // The test manager is the user identity built from the user id read now.
                SignInActivityMembersInjector.injectTestManager(baseSwipeActivity, AppProvidersModule.provideUserIdentity(userIdProvider.get()))
                SignInActivityMembersInjector.injectTrackingComplianceManager(baseSwipeActivity, trackingComplianceManager)
            }
            if (baseSwipeActivity is MainActivity) {
                MainActivityMembersInjector.setPrefs(baseSwipeActivity, preferencesProvider.get())
                MainActivityMembersInjector.setDetermineInterstitialHelper(baseSwipeActivity, interstitialManager)
                MainActivityMembersInjector.setSwipeCountManager(baseSwipeActivity, swipeCountManagerProvider.get())
                MainActivityMembersInjector.setNavConfigProvider(baseSwipeActivity, navConfigSource)
                MainActivityMembersInjector.setAppConfiguration(baseSwipeActivity, appConfiguration)
                MainActivityMembersInjector.setBillingClient(baseSwipeActivity, billingClient)
                MainActivityMembersInjector.setProfileRepo(baseSwipeActivity, profileRepository)
                MainActivityMembersInjector.setAffinityCountsProvider(baseSwipeActivity, countsRepository)
                MainActivityMembersInjector.setUserSettingsManager(baseSwipeActivity, userSettingsManagerProvider.get())
                MainActivityMembersInjector.setFeatureFlagHelper(baseSwipeActivity, FeatureFlagHelper(appConfiguration))
                // Registered non-recursively, so only fragments in MainActivity's own fragment
                // manager trigger the callbacks, not their child fragments; each injected
                // MainActivity instance registers on its own manager.
                baseSwipeActivity.supportFragmentManager.registerFragmentLifecycleCallbacks(interstitialFieldsInjector, false)
            }
            if (baseSwipeActivity is com.aa.swipe.edit.EditUserActivity) {
                com.aa.swipe.editprofile.main.view.EditUserActivityMembersInjector.injectAppConfiguration(baseSwipeActivity, appConfiguration)
                // A new help-center provider per activity, built from the context.
                com.aa.swipe.editprofile.main.view.EditUserActivityMembersInjector.injectSensitiveDisclosureUseCase(baseSwipeActivity, HelpCenterUrlProvider(context))
                com.aa.swipe.editprofile.main.view.EditUserActivityMembersInjector.injectImageLoader(baseSwipeActivity, imageLoader)
            }
            if (baseSwipeActivity is com.aa.swipe.portals.view.PortalsActivity) {
                com.aa.swipe.portals.view.PortalsActivity_MembersInjector.injectCoroutineScope(baseSwipeActivity, scopeManagerProvider.get())
                com.aa.swipe.portals.view.PortalsActivity_MembersInjector.injectImageLoader(baseSwipeActivity, imageLoader)
            }
            if (baseSwipeActivity is com.aa.swipe.photo.picker.view.PhotoPickerActivity) {
                com.aa.swipe.photo.picker.view.PhotoPickerActivity_MembersInjector.injectAppConfiguration(baseSwipeActivity, appConfiguration)
                com.aa.swipe.photo.picker.view.PhotoPickerActivity_MembersInjector.injectImageLoader(baseSwipeActivity, imageLoader)
            }
            if (baseSwipeActivity is com.aa.swipe.prompts.voice.record_prompt_answer.view.RecordPromptAnswerActivity) {
                com.aa.swipe.prompts.voice.record_prompt_answer.view.RecordPromptAnswerActivityMembersInjector.injectPrefs(baseSwipeActivity, preferencesProvider.get())
            }
            if (baseSwipeActivity is com.aa.swipe.ratecard.ui.RateCardActivity) {
                com.aa.swipe.ratecard.ui.RateCardActivityMembersInjector.injectLocationClient(baseSwipeActivity, locationClient)
                // The nav resolver comes straight from the nav config module, not from
                // navConfigSource.
                com.aa.swipe.ratecard.ui.RateCardActivityMembersInjector.injectNavMenuResolver(baseSwipeActivity, NavConfigModule.provideNavOption())
            }
            if (baseSwipeActivity is com.aa.swipe.spotlight.match.view.GemMatchActivity) {
                com.aa.swipe.spotlight.match.view.GemMatchActivity_MembersInjector.injectFeedbackPresenter(
                    baseSwipeActivity, AppProvidersModule.provideSettingsTrackingSink(userSettingsManagerProvider.get(), eventTrackingManager),
                )
                com.aa.swipe.spotlight.match.view.GemMatchActivity_MembersInjector.injectUserSettingsManager(baseSwipeActivity, userSettingsManagerProvider.get())
            }
            if (baseSwipeActivity is com.aa.swipe.conversation.view.ConversationActivity) {
                baseSwipeActivity.appConfiguration = appConfiguration
                baseSwipeActivity.notesSpotlightConfigRepository = notesSpotlightBadge
                baseSwipeActivity.feedbackPresenter = AppProvidersModule.provideSettingsTrackingSink(userSettingsManagerProvider.get(), eventTrackingManager)
                // The read-receipt parser wraps a default date parser and also reads config and
                // membership.
                baseSwipeActivity.messageReadParser = app.messages.ReadReceiptMessageDateParser(
                    context, appConfiguration, memberManager, app.messages.DefaultMessageDateParser(context),
                )
            }
            if (baseSwipeActivity is com.aa.swipe.match.MatchActivity) {
                baseSwipeActivity.imageLoader = imageLoader
                baseSwipeActivity.feedbackPresenter = AppProvidersModule.provideSettingsTrackingSink(userSettingsManagerProvider.get(), eventTrackingManager)
            }
            if (baseSwipeActivity is com.aa.swipe.sticker.details.view.StickerDetailsActivity) {
                baseSwipeActivity.appConfiguration = appConfiguration
                baseSwipeActivity.imageLoader = imageLoader
                // The same notes visibility instance the swiper pager and swiper card view models
                // read.
                baseSwipeActivity.notesHelper = notesVisibility
            }
            if (baseSwipeActivity is com.aa.swipe.swiper.view.single.SingleUserActivity) {
                com.aa.swipe.swiper.view.single.SingleUserActivityMembersInjector.injectAppConfiguration(baseSwipeActivity, appConfiguration)
                com.aa.swipe.swiper.view.single.SingleUserActivityMembersInjector.injectImageLoader(baseSwipeActivity, imageLoader)
                com.aa.swipe.swiper.view.single.SingleUserActivityMembersInjector.injectAttributeImageAdapter(baseSwipeActivity, UnicodeFlagMapper())
                // The shared card view-model factory, also given to SwlyCarouselActivity,
                // SpotlightFragment and the swiper pager.
                com.aa.swipe.swiper.view.single.SingleUserActivityMembersInjector.injectSwiperUserUtilFactory(baseSwipeActivity, swiperCardViewModelFactory)
            }
            if (baseSwipeActivity is com.aa.swipe.upwardslowdown.peoplemissed.view.PeopleYouMissedActivity) {
                com.aa.swipe.upwardslowdown.peoplemissed.view.PeopleYouMissedActivityMembersInjector.injectAppConfiguration(baseSwipeActivity, appConfiguration)
                com.aa.swipe.upwardslowdown.peoplemissed.view.PeopleYouMissedActivityMembersInjector.injectImageLoader(baseSwipeActivity, imageLoader)
                com.aa.swipe.upwardslowdown.peoplemissed.view.PeopleYouMissedActivityMembersInjector.injectNotesHelper(baseSwipeActivity, notesVisibility)
            }
            if (baseSwipeActivity is com.elvodex.carousel.view.SwlyCarouselActivity) {
                com.elvodex.carousel.view.SwlyCarouselActivity_MembersInjector.injectAppConfiguration(baseSwipeActivity, appConfiguration)
                com.elvodex.carousel.view.SwlyCarouselActivity_MembersInjector.injectImageLoader(baseSwipeActivity, imageLoader)
                com.elvodex.carousel.view.SwlyCarouselActivity_MembersInjector.injectSwiperUserUtilFactory(baseSwipeActivity, swiperCardViewModelFactory)
            }
            if (baseSwipeActivity is com.aa.swipe.settings.manageaccount.ManageAccountActivity) {
                // Builds the same kind of checker and deletion handler as injectSettingsActivity,
                // but separately for each activity.
                val accountDeletionModule = AccountDeletionModule()
                val accountDeletionChecker = accountDeletionModule.provideAccountDeletionEligibility(
                    billingClient, profileRepository, BillingRepository(app.di.billing.BillingModule.getBillingService(serviceRegistry)),
                    scopeManagerProvider.get(), memberManager, FeatureFlagHelper(appConfiguration),
                )
                // The lambda is the provider: each call yields a new handler around the one
                // checker.
                com.aa.swipe.settings.manageaccount.ManageAccountActivity_MembersInjector.injectAccountDeletionDialog(baseSwipeActivity) {
                    accountDeletionModule.provideAccountDeletionHandler(accountDeletionChecker, profileRepository, memberManager)
                }
            }
            if (baseSwipeActivity is com.aa.swipe.photo.PhotoActivity) {
                com.aa.swipe.photo.PhotoActivityMembersInjector.injectImageLoader(baseSwipeActivity, imageLoader)
            }
            if (baseSwipeActivity is com.aa.swipe.profile.setting.view.select.SelectProfileSettingActivity) {
                com.aa.swipe.profile.setting.view.select.SelectProfileSettingActivityMembersInjector.injectAppConfiguration(baseSwipeActivity, appConfiguration)
                // The help-center provider is new for each activity, as in the edit-user branch.
                com.aa.swipe.profile.setting.view.select.SelectProfileSettingActivityMembersInjector.injectSensitiveDisclosureUseCase(
                    baseSwipeActivity, HelpCenterUrlProvider(context),
                )
            }
        }
    }

    // The swiper (the main screen's first tab).
    val rateCardRepository2: RateCardRepository2 by lazy {
        val module = RateCardModule()
        // The module's repository over the rate card service, area id, membership, scope, mapper
        // and local currency; the swiper, account, ALC and notes rate card flows share this
        // instance.
        module.provideRateCardRepository(
            app.di.ratecard.RateCardServiceModule().getRateCardService(serviceRegistry), rateCardAreaIdRepositoryProvider.get(), memberManager,
            scopeManagerProvider.get(), module.provideRateCardDataMapper(), localCurrencyRepository,
        )
    }
    /**
     * One timer cache, shared by SettingsActivity, the swiper view model, its discount timer use
     * case, the SWLY ALC interstitial and the rate card view model.
     */
    val rateCardTimerCache: RateCardTimerCache by lazy { RateCardModule().provideDiscountTimerRepository() }
    /**
     * No inputs; SettingsActivity and all the swiper's advanced filter use cases share this one
     * repository.
     */
    val advancedFiltersRepository: AdvancedFiltersRepository by lazy { AdvancedFiltersRepository() }
    /**
     * The activity-counts API is created once, from the Retrofit in force at first read, and kept.
     */
    val homeRepository by lazy { SocialFeedHomeRepository(retrofit.create(V1ApiActivityCountsApi::class.java)) }
    /**
     * Shared by the swiper view model, the ALC eligibility check and the ALC discounts
     * interstitial view model.
     */
    val discountCardStore: DiscountCardStore by lazy { DiscountCardStore() }
    val interstitialRepository: InterstitialRepository by lazy {
        val scope = scopeManagerProvider.get()
        // The cache takes the scope, the user id read once and SingletonC's database.
        val cache = RepositoryModule.provideInterstitialCache(scope, userIdProvider.get(), swipeDatabaseProvider.get())
        // The survey API is a Provider, so each get() creates it from the Retrofit in force at
        // that moment.
        RepositoryModule.provideInterstitialRepository(scope, cache, userIdProvider.get(), Provider { retrofit.create(com.aa.swipe.interstitial.repository.SurveyContestsApi::class.java) })
    }
    val surveyInterstitialsStore: SurveyInterstitialsStore by lazy {
        val scope = scopeManagerProvider.get()
        // The survey store wraps a network source over interstitialRepository, on the same scope.
        InterstitialModule().provideSurveyInterstitialUseCase(
            RepositoryModule.provideInterstitialSurveyRepository(RepositoryModule.provideInterstitialNetworkSource(interstitialRepository, scope), scope),
            scope,
        )
    }

    /**
     * Built from config, config manager and membership; shared by views, fragments and view models
     * that take NotesVisibility.
     */
    val notesVisibility: NotesVisibility by lazy { AppBehaviorModule().createAppBehaviorRepo(appConfiguration, configManager, memberManager) }
    val portalInterstitialsStore: PortalInterstitialsStore by lazy {
        // Sits over the same interstitialRepository as the survey store, so portals and surveys
        // read one cache.
        InterstitialModule().providePortalsInterstitialUseCase(PortalsInterstitialRepositoryImpl(interstitialRepository), scopeManagerProvider.get())
    }
    /**
     * Not lazy; each create builds a new card view model from the given user, flag and config
     * rows.
     */
    val swiperCardViewModelFactory = object : SwiperCardViewModel.SwiperCardViewModelFactory {
        override fun create(user: User, showGamePad: Boolean, config: List<SwiperConfigItem>) =
            SwiperCardViewModel(appConfiguration, notesVisibility, configManager, user, showGamePad, config)
    }

    val swlyAlcRepository: SwlyAlcRepository by lazy {
        // Wraps the analytics service, interactions, rate cards and a MoshiParser over the shared
        // Moshi; the swiper view model, SWLY filters and the SWLY ALC interstitial share it.
        SwlyAlcRepository(
            app.di3.AnalyticsServiceModule.getAnalyticsService(serviceRegistry), interactionsRepository, preferencesProvider.get(),
            swipeCountManagerProvider.get(), appConfiguration, MoshiParser(moshi), rateCardRepository2, settingsManagerProvider.get(),
            scopeManagerProvider.get(),
        )
    }
    /** A screen's photo uploads and deletes, run in its view model's scope. */
    val photoSharedManagerFactory = object : com.aa.swipe.photoshared.PhotoSharedManagerImpl.PhotoSharedManagerFactory {
        // Each call builds its own repository and upload objects, bound to the caller's scope; the
        // photos service is read from the registry at that time.
        override fun create(viewModelScope: kotlinx.coroutines.CoroutineScope): com.aa.swipe.photoshared.PhotoSharedManagerImpl {
            val photosService = app.di.photos.PhotosServiceProvider.getPhotosService(serviceRegistry)
            val photoRepository = com.aa.swipe.photo.repo.PhotoRepository(photosService)
            // One ImageUtils2 and one upload request are shared by the manager and its
            // UploadPhotoTask.
            val imageUtils = com.elvodex.util.ImageUtils2(appConfiguration)
            val uploadRequest = photorequest.UploadPhotoRequestV2(photosService)
            return com.aa.swipe.photoshared.PhotoSharedManagerImpl(
                viewModelScope, photoRepository, profileRepository, uploadRequest, imageUtils,
                com.aa.swipe.capturephoto.network.UploadPhotoTask(uploadRequest, imageUtils, photoRepository, appConfiguration), appConfiguration,
            )
        }
    }
    /** The member's streaks and challenges. */
    val streaksRepository by lazy { RepositoryModule.provideStreaksRepository(app.di.streaks.StreaksServiceModule.provideStreaksService(serviceRegistry)) }
    /** The member's notification settings (push and e-mail), one per app. */
    val notifyRepository by lazy { RepositoryModule.provideNotifyService(app.di.network2.NotifyServiceModule.getNotifyService(serviceRegistry)) }
    /**
     * Takes the profile service read once through the entry-point getter; conversation, match,
     * SWLY, reactions and connections share this repository.
     */
    val reactionRepository: ReactionRepository by lazy { RepositoryModule.provideReactionsRepository(context, imageLoader, profileService) }

    /**
     * Builds a new swiper view model per call, with fresh use cases over the shared repositories;
     * only the SwiperViewModel Provider calls it.
     */
    private fun swiperViewModel(): SwiperViewModel {
        // Scope and prefs are read once and passed to the view model and to each use case that
        // needs them.
        val scope = scopeManagerProvider.get()
        val prefs = preferencesProvider.get()
        // One filters-model use case serves the apply facade, the visibility use case and the view
        // model itself.
        val getAdvancedFiltersModel = GetAdvancedFiltersModelUseCase(advancedFiltersRepository, appConfiguration)
        return SwiperViewModel(
            scope,
            profileRepository,
            interactionsRepository,
            swlyAlcRepository,
            prefs,
            userSettingsConfigRepository,
            loadAppConfig,
            appConfiguration,
            swipeCountManagerProvider.get(),
            memberManager,
            notesSpotlightBadge,
            rateCardRepository2,
            surveyInterstitialsStore,
            eventTrackingManager,
            locationClient,
            welsaNia,
            userIdProvider.get(),
            context.resources,
            userSettingsManagerProvider.get(),
            notesVisibility,
            configManager,
            PriorityLikesDrawerVisibleUseCase(scope, swipeCountManagerProvider.get(), appConfiguration, memberManager, userSettingsManagerProvider.get()),
            ShouldShowAdvancedFiltersEmptyStateTextUseCase(advancedFiltersRepository, appConfiguration),
            ShowPersonalizedToolTipUseCase(prefs, appConfiguration),
            ApplyAdvancedFilterFacade(advancedFiltersRepository, getAdvancedFiltersModel),
            getAdvancedFiltersModel,
            AdvancedFiltersVisibilityUseCase(advancedFiltersRepository, getAdvancedFiltersModel),
            BuildSearchFiltersUseCase(advancedFiltersRepository, appConfiguration),
            UpdateAdvancedFiltersBySearchResultUseCase(advancedFiltersRepository),
            SearchResultInvalidateUseCase(profileRepository),
            powerBoostInterstitialController,
            GetPowerBoostSwiperModelUseCase(memberManager),
            ActiveUserPhotoRepo(context, profileRepository, scope, imageLoader),
            ShouldInjectGenderFilterUseCase(prefs),
            RepositoryModule.provideDordaRiaRepository(app.dordaria.di.DordaRiaServiceModule.provideService(serviceRegistry)),
            ShouldShowReactionInterstitialUseCase(prefs, appConfiguration),
            AppModule.provideOnboardingStepsFacade(scope, appConfiguration),
            AppModule.provideHomeUseCase(scope, homeRepository, appConfiguration),
            SearchModeManager(userSettingsManagerProvider.get(), configManager, profileRepository, appConfiguration, scope, PhoenixFeatureProvider(appConfiguration)),
            AlcDiscountsInterstitialEligibility(prefs, swipeCountManagerProvider.get(), discountCardStore, rateCardRepository2),
            FeatureFlagHelper(appConfiguration),
            profileQualityRepository,
            discountCardStore,
            DiscountTimerUseCase(scope, rateCardTimerCache),
            rateCardTimerCache,
            RateCardInteractor(scope, rateCardRepository2, BoostSummaryRepository(prefs, profileService), memberManager),
            moshi,
            ABTestRepository(app.dalromex.AbTestServiceProvider.getAbTestService(serviceRegistry)),
            AppProvidersModule.provideUserIdentity(userIdProvider.get()),
        )
    }

    /**
     * Every fragment's component comes from here, so all fragments go through StartFragmentC.
     */
    override fun newFragmentC(
        activityRetainedC: DaggerAppComponent.ActivityRetainedC,
        activityC: DaggerAppComponent.ActivityC,
        fragment: Fragment,
    ): DaggerAppComponent.FragmentC = StartFragmentC(activityRetainedC, activityC, fragment)

    /** The fragment component: sets the @Inject fields of the fragment's own class. */
    inner class StartFragmentC(
        activityRetainedC: DaggerAppComponent.ActivityRetainedC,
        activityC: DaggerAppComponent.ActivityC,
        fragment: Fragment,
    ) : DaggerAppComponent.FragmentC(this@StartComponent, activityRetainedC, activityC, fragment),
        SwiperFragmentInjector, ConnectionsFragmentInjector, SwlyFragmentInjector, AccountFragmentInjector,
        SpotlightMainFragmentInjector {
        // Runs when the component is made, before any inject call; a fragment that is not a
        // NavFragment is left untouched by the safe cast.
        init {
            // A tab's fragment (NavFragment) releases its nav item's kept fragment when it is detached.
            (fragment as? app.ui.contextual.NavFragment)?.navInstance = app.nav.di.NavModule.createNavInstance(NavConfigModule.provideNavOption())
        }

        override fun injectSwiperFragment(fragment: SwiperFragment) {
            // appConfig and appConfiguration receive the same configuration instance.
            fragment.appConfig = appConfiguration
            fragment.advancedFiltersAvailableUseCase = AdvancedFilterAvailabilityUseCase(appConfiguration)
            fragment.appConfiguration = appConfiguration
            fragment.configManager = configManager
            fragment.eventTrackingManager = eventTrackingManager
            // The same checker getAdConfig serves.
            fragment.isUpsellAdsEnabled = upsellAdsChecker
            fragment.locationClient = locationClient
            fragment.memberManager = memberManager
            fragment.notesHelper = notesVisibility
            fragment.notifyClient = notifyClient
            fragment.phoenixFeatureProvider = PhoenixFeatureProvider(appConfiguration)
            fragment.prefs = preferencesProvider.get()
            fragment.retrievePortalInterstitials = portalInterstitialsStore
            fragment.swipeCountManager = swipeCountManagerProvider.get()
            // The shared ads factory, also handed to ConnectionsFragment.
            fragment.adManagerFactory = adsManagerFactory
        }

        override fun injectConnectionsFragment(fragment: ConnectionsFragment) {
            fragment.memberManager = memberManager
            fragment.rtnManager = rtnManager
            fragment.notesSpotlightConfigRepository = notesSpotlightBadge
            fragment.appConfiguration = appConfiguration
            fragment.adManagerFactory = adsManagerFactory
        }

        override fun injectSeeWhoLikedYouFragment(fragment: SeeWhoLikedYouFragment) {
            fragment.userIdProvider = userIdProvider.get()
            fragment.imageLoader = imageLoader
            fragment.rtnManager = rtnManager
            fragment.prefs = preferencesProvider.get()
            // The feedback presenter is a new tracking sink over the user settings manager and the
            // tracking manager.
            fragment.feedbackPresenter = AppProvidersModule.provideSettingsTrackingSink(userSettingsManagerProvider.get(), eventTrackingManager)
            fragment.appConfiguration = appConfiguration
            fragment.memberManager = memberManager
            fragment.featureFlagHelper = FeatureFlagHelper(appConfiguration)
            fragment.interactionsRepo = interactionsRepository
            fragment.affinityProfileRepo = profileRepository
            fragment.notesSpotlightConfigRepository = notesSpotlightBadge
            fragment.countsProvider = countsRepository
            fragment.scope = scopeManagerProvider.get()
            fragment.eventTrackingManager = eventTrackingManager
            fragment.notesHelper = notesVisibility
            // The shared reaction repository also used by the reaction drawer, match and
            // conversation view models.
            fragment.reactionsRepository = reactionRepository
        }

        override fun injectAccountFragment(fragment: AccountFragment) {
            fragment.imageLoader = imageLoader
            fragment.memberManager = memberManager
            fragment.configManager = configManager
            fragment.appConfiguration = appConfiguration
            fragment.scope = scopeManagerProvider.get()
            fragment.eventTrackingManager = eventTrackingManager
        }

        // Spotlight gets the shared card view-model factory, like the swiper pager.
        override fun injectSpotlightFragment(fragment: SpotlightFragment) {
            fragment.imageLoader = imageLoader
            fragment.memberManager = memberManager
            fragment.swiperUserUtilFactory = swiperCardViewModelFactory
        }

        // Only the first matching branch runs; a fragment of no listed class keeps only the base
        // fields set elsewhere, as the when has no else.
        override fun injectBaseFragment(baseFragment: BaseFragment) {
            when (baseFragment) {
                is CaptureGenderFragment -> baseFragment.sensitiveDisclosureUseCase = HelpCenterUrlProvider(context)
                is CaptureSeekingFragment -> baseFragment.sensitiveDisclosureUseCase = HelpCenterUrlProvider(context)
                is CaptureNotificationFragment -> baseFragment.notifyClient = notifyClient
                is RegisterUserFragment -> baseFragment.locationClient = locationClient
                is CapturePhotoFragment -> {
                    baseFragment.imageLoader = imageLoader
                    baseFragment.appConfiguration = appConfiguration
                }
                is CaptureDordaRiaFragment -> {
                    baseFragment.imageLoader = imageLoader
                    baseFragment.prefs = preferencesProvider.get()
                    baseFragment.eventTrackingManager = eventTrackingManager
                }
                is CaptureAgeAssuranceFragment -> baseFragment.appConfiguration = appConfiguration
                is ExistingUserEducationalModalFragment -> baseFragment.eventTrackingManager = eventTrackingManager
                is SurveyInterstitialFragment -> {
                    val module = InterstitialModule()
                    // One renderer per SurveyTemplate (Default, Compact, Full, Basic), each over
                    // the shared image loader.
                    baseFragment.templates = mapOf(
                        SurveyTemplate.Default to module.provideSurveyImageRendererDefault(imageLoader),
                        SurveyTemplate.Compact to module.provideSurveyImageRendererCompact(imageLoader),
                        SurveyTemplate.Full to module.provideSurveyImageRendererFull(imageLoader),
                        SurveyTemplate.Basic to module.provideSurveyImageRendererBasic(imageLoader),
                    )
                    baseFragment.eventTrackingManager = eventTrackingManager
                    baseFragment.configManager = configManager
                }
                is com.aa.swipe.evvetra.home.view.EvveTraHomeContainerFragment -> baseFragment.eventTrackingManager = eventTrackingManager
                is com.aa.swipe.evvetra.onboarding.view.EvveTraOnboardingFragment -> baseFragment.eventTrackingManager = eventTrackingManager
                is com.app.swipe.capturelocation.view.CaptureLocationFragment -> baseFragment.locationClient = locationClient
                is com.aa.swipe.onboarding.intent.view.CaptureFriendshipFragment -> baseFragment.eventTrackingManager = eventTrackingManager
                is com.aa.swipe.onboarding.intent.view.CaptureEducationFragment -> baseFragment.eventTrackingManager = eventTrackingManager
                is com.aa.swipe.capturedenominations.view.CaptureDenominationsFragment ->
                    baseFragment.sensitiveDisclosureUseCase = HelpCenterUrlProvider(context)
                is com.aa.swipe.onboarding.survey.view.BrandSurveyFragment -> baseFragment.scopeProvider = scopeManagerProvider.get()
                is com.aa.swipe.interstitial.InterstitialFragment -> {
                    // The listed interstitial fragments set prefs, tracking and membership; being
                    // the last branch, it applies only when no earlier class matched.
                    baseFragment.prefs = preferencesProvider.get()
                    baseFragment.eventTrackingManager = eventTrackingManager
                    baseFragment.memberManager = memberManager
                }
            }
        }

        /** The injected dialogs (BaseDialogFragment): their own fields by class. */
        override fun injectBaseDialogFragment(baseDialogFragment: BaseDialogFragment) {
            // Same rule as the fragments: first matching class wins, and other dialogs get nothing
            // here.
            when (baseDialogFragment) {
                is com.aa.swipe.user.report.ReportDialogFragment -> {
                    baseDialogFragment.imageLoader = imageLoader
                    baseDialogFragment.userIdProvider = userIdProvider.get()
                }
                is com.aa.swipe.distance.interrupter.view.DistanceInterrupterDialogFragment -> baseDialogFragment.userIdProvider = userIdProvider.get()
                is com.aa.swipe.user.BoostYourProfileDialogFragment -> {
                    baseDialogFragment.prefs = preferencesProvider.get()
                    baseDialogFragment.scope = scopeManagerProvider.get()
                    baseDialogFragment.userIdProvider = userIdProvider.get()
                    baseDialogFragment.memberManager = memberManager
                }
                is com.aa.swipe.onboarding.intent.view.DatingIntentFragment -> baseDialogFragment.eventTrackingManager = eventTrackingManager
                is com.aa.swipe.onboarding.intent.view.CaptureDatingFragment -> baseDialogFragment.eventTrackingManager = eventTrackingManager
            }
        }
    }

    /**
     * Every view component for views in an activity comes from here.
     */
    override fun newViewC(
        activityRetainedC: DaggerAppComponent.ActivityRetainedC,
        activityC: DaggerAppComponent.ActivityC,
        view: View,
    ): DaggerAppComponent.ViewC = StartViewC(activityRetainedC, activityC, view)

    /**
     * Every view component for views hosted by a fragment comes from here.
     */
    override fun newViewWithFragmentC(
        activityRetainedC: DaggerAppComponent.ActivityRetainedC,
        activityC: DaggerAppComponent.ActivityC,
        fragmentC: DaggerAppComponent.FragmentC,
        view: View,
    ): DaggerAppComponent.ViewWithFragmentC = StartViewWithFragmentC(activityRetainedC, activityC, fragmentC, view)

    /** The view component (a view in an activity): sets the view's @Inject fields. */
    inner class StartViewC(
        activityRetainedC: DaggerAppComponent.ActivityRetainedC,
        activityC: DaggerAppComponent.ActivityC,
        view: View,
    ) : DaggerAppComponent.ViewC(this@StartComponent, activityRetainedC, activityC, view), SpotlightNavigationViewInjector,
        SwiperPagerViewInjector, SpotlightMessageView_GeneratedInjector, app.reactions.ui.ReactionAnimationViewInjector,
        com.aa.swipe.settings.search.SearchPreferencesViewComponent, com.aa.swipe.realtime.RtnToastView_GeneratedInjector {
        /** The realtime toast (home, settings, profile screens): it fetches the sender and routes a touch. */
        override fun injectRtnToastView(rtnToastView: com.aa.swipe.realtime.RtnToastView) {
            // Profile, interactions, scope, image loader and membership let the toast load the
            // sender and route a touch.
            rtnToastView.profileRepo = profileRepository
            rtnToastView.interactionsRepo = interactionsRepository
            rtnToastView.scopeManager = scopeManagerProvider.get()
            rtnToastView.imageLoader = imageLoader
            rtnToastView.memberManager = memberManager
        }

        /** The settings screen's search preferences (ages, distance, who is sought). */
        override fun injectSearchPreferencesView(searchPreferencesView: com.aa.swipe.settings.search.SearchPreferencesView) {
            com.aa.swipe.settings.search.SearchPreferencesView_MembersInjector.injectAppConfiguration(searchPreferencesView, appConfiguration)
            // A new help-center provider per view, built from the context.
            com.aa.swipe.settings.search.SearchPreferencesView_MembersInjector.injectSensitiveDisclosureUseCase(searchPreferencesView, HelpCenterUrlProvider(context))
            com.aa.swipe.settings.search.SearchPreferencesView_MembersInjector.injectPhoenixFeatureProvider(searchPreferencesView, PhoenixFeatureProvider(appConfiguration))
        }

        // A new ReactionsModule per injection; the asset loader wraps the shared reaction
        // repository.
        override fun inject(reactionAnimationView: com.aa.swipe.reactions.reactionanimation.ReactionAnimationView) {
            reactionAnimationView.fileAssetLoader = app.di.reactions.ReactionsModule().provideReactionsFileAssetLoader(reactionRepository)
        }

        // Both view components delegate to the same outer method, so activity-hosted and
        // fragment-hosted views get identical fields.
        override fun injectSpotlightMessageView(view: SpotlightMessageView) = this@StartComponent.injectSpotlightMessageView(view)

        override fun injectSpotlightBadgeView(view: SpotlightBadgeView) {
            view.notesSpotlightConfigRepository = notesSpotlightBadge
        }

        // The pager's fields are set by the shared outer method, whichever component injects it.
        override fun injectSwiperPager(swiperPager: SwiperPager) = this@StartComponent.injectSwiperPager(swiperPager)
    }

    /** The view component of a view inside a fragment. */
    inner class StartViewWithFragmentC(
        activityRetainedC: DaggerAppComponent.ActivityRetainedC,
        activityC: DaggerAppComponent.ActivityC,
        fragmentC: DaggerAppComponent.FragmentC,
        view: View,
    ) : DaggerAppComponent.ViewWithFragmentC(this@StartComponent, activityRetainedC, activityC, fragmentC, view),
        SpotlightNavigationViewInjector, SwiperPagerViewInjector, SpotlightMessageView_GeneratedInjector, app.reactions.ui.ReactionAnimationViewInjector {
        override fun inject(reactionAnimationView: com.aa.swipe.reactions.reactionanimation.ReactionAnimationView) {
            // Same loader as in the activity view component.
            reactionAnimationView.fileAssetLoader = app.di.reactions.ReactionsModule().provideReactionsFileAssetLoader(reactionRepository)
        }

        override fun injectSpotlightMessageView(view: SpotlightMessageView) = this@StartComponent.injectSpotlightMessageView(view)

        override fun injectSpotlightBadgeView(view: SpotlightBadgeView) {
            view.notesSpotlightConfigRepository = notesSpotlightBadge
        }

        override fun injectSwiperPager(swiperPager: SwiperPager) = this@StartComponent.injectSwiperPager(swiperPager)
    }

    /** The spotlight message (profile header, match message). */
    fun injectSpotlightMessageView(view: SpotlightMessageView) {
        // Tracking and badge state are the shared instances.
        SpotlightMessageViewInjector.injectEventTrackingManager(view, eventTrackingManager)
        SpotlightMessageViewInjector.injectNotesSpotlightConfigRepository(view, notesSpotlightBadge)
    }

    /** SwiperPager's fields (the swiper's card pager, in the swiper fragment). */
    fun injectSwiperPager(swiperPager: SwiperPager) {
        SwiperPagerMembersInjector.injectScopeManager(swiperPager, scopeManagerProvider.get())
        SwiperPagerMembersInjector.injectAppConfiguration(swiperPager, appConfiguration)
        SwiperPagerMembersInjector.injectImageLoader(swiperPager, imageLoader)
        SwiperPagerMembersInjector.injectUserIdProvider(swiperPager, userIdProvider.get())
        // A new flag mapper per pager.
        SwiperPagerMembersInjector.injectAttributeImageAdapter(swiperPager, UnicodeFlagMapper())
        SwiperPagerMembersInjector.injectEventTrackingManager(swiperPager, eventTrackingManager)
        SwiperPagerMembersInjector.injectSwiperUserUtilFactory(swiperPager, swiperCardViewModelFactory)
        SwiperPagerMembersInjector.injectNotesHelper(swiperPager, notesVisibility)
        SwiperPagerMembersInjector.injectGetPowerBoostSwiperModel(swiperPager, GetPowerBoostSwiperModelUseCase(memberManager))
        SwiperPagerMembersInjector.injectPowerBoostSwiperCardVisibleFacade(swiperPager, powerBoostInterstitialController)
        SwiperPagerMembersInjector.injectProfileQualityFacade(swiperPager, profileQualityRepository)
        // Only templates with displaysInSwiper set get an entry, each with its own display from a
        // new InterstitialModule over the image loader; if only two templates set the flag, the
        // map has those two keys.
        SwiperPagerMembersInjector.injectSurveyTemplates(
            swiperPager,
            SurveyTemplate.entries.filter { it.displaysInSwiper }.associateWith { InterstitialModule().provideSurveyImageDisplay(imageLoader) },
        )
    }

    /**
     * The parent's entries go in first, so an entry here for the same class replaces the parent's;
     * each Provider builds a new view model when called.
     */
    override fun putViewModels(map: MutableMap<Class<*>, Provider<ViewModel>>, savedStateHandle: SavedStateHandle?) {
        super.putViewModels(map, savedStateHandle)
        map[SplashViewModel::class.java] = Provider {
            // Splash checks session, user id, tokens and prefs.
            SplashViewModel(sessionManager, userIdProvider.get(), tokenRepositoryProvider.get(), preferencesProvider.get())
        }
        map[AlcDiscountsInterstitialViewModel::class.java] = Provider {
            AlcDiscountsInterstitialViewModel(eventTrackingManager, discountCardStore, preferencesProvider.get())
        }
        map[SignInViewModel::class.java] = Provider {
            // Sign-in gets both config loaders with the SMS service.
            SignInViewModel(appConfiguration, scopeManagerProvider.get(), authSmsService, preferencesProvider.get(), resetAppConfig, loadAppConfig)
        }
        map[GoogleAuthViewModel::class.java] = Provider {
            GoogleAuthViewModel(preferencesProvider.get(), authApi, sessionManager, authSmsService, scopeManagerProvider.get(), eventTrackingManager)
        }
        map[SmsAuthViewModel::class.java] = Provider {
            SmsAuthViewModel(
                preferencesProvider.get(), authApi, sessionManager, authSmsService, registerUserUseCase, eventTrackingManager, appConfiguration,
            )
        }
        // Reads the network config at each creation, unlike the lazies that keep their first read.
        map[EmailPassViewModel::class.java] = Provider { EmailPassViewModel(authApi, networkConfigHolder.getNetworkConfig(), sessionManager) }
        // Create-user gets its own helper, built per view model over consent, verification and
        // profile, plus both config loaders.
        map[CreateUserViewModel::class.java] = Provider {
            CreateUserViewModel(
                context as Application,
                userIdProvider.get(),
                profileRepository,
                appConfiguration,
                userSettingsConfigRepository,
                notifyClient,
                eventTrackingManager,
                preferencesProvider.get(),
                AppProvidersModule.provideCreateUserHelper(
                    context, profileRepository, consentSettingsRepository, emailVerificationRemote, configManager, appConfiguration,
                    preferencesProvider.get(),
                ),
                registerUserUseCase,
                userSettingsManagerProvider.get(),
                updateLocationUseCase,
                configManager,
                authApi,
                sessionManager,
                profileQualityRepository,
                loadAppConfig,
                resetAppConfig,
            )
        }
        map[CaptureNameViewModel::class.java] = Provider {
            // Name capture reads the shared register use case and the resources.
            CaptureNameViewModel(onboardingRepository, context.resources, registerUserUseCase, appConfiguration)
        }
        map[CaptureGenderViewModel::class.java] = Provider {
            // Gender capture uses three of the shared register use cases.
            CaptureGenderViewModel(profileRepository, registerUserUseCase, registerProfileAttributesUseCase, updateUserGenderUseCase, appConfiguration)
        }
        map[ShowMyProfileViewModel::class.java] = Provider { ShowMyProfileViewModel(registerUserUseCase) }
        map[CaptureIntentionViewModel::class.java] = Provider {
            CaptureIntentionViewModel(
                eventTrackingManager, registerUserUseCase, registerProfileAttributesUseCase, profileRepository,
                preferencesProvider.get(), appConfiguration, scopeManagerProvider.get(),
            )
        }
        map[CaptureSeekingViewModel::class.java] = Provider {
            CaptureSeekingViewModel(profileRepository, userSettingsManagerProvider.get(), registerUserUseCase, sessionManager, appConfiguration)
        }
        map[CaptureAboutMeViewModel::class.java] = Provider { CaptureAboutMeViewModel(registerAboutMeUseCase, appConfiguration) }
        map[CaptureOccupationViewModel::class.java] = Provider { CaptureOccupationViewModel(registerOccupationUseCase) }
        map[com.aa.swipe.capturephoto.viewmodel.CapturePhotoViewModel::class.java] = Provider {
            // A new ImageUtils2 per view model; the photo manager factory gives it a manager bound
            // to its scope.
            com.aa.swipe.capturephoto.viewmodel.CapturePhotoViewModel(
                profileRepository, com.elvodex.util.ImageUtils2(appConfiguration), profileQualityRepository, photoSharedManagerFactory,
                appConfiguration, eventTrackingManager, PhoenixFeatureProvider(appConfiguration),
            )
        }
        map[CaptureNotificationViewModel::class.java] = Provider { CaptureNotificationViewModel() }
        map[CaptureConsentViewModel::class.java] = Provider {
            CaptureConsentViewModel(consentSettingsRepository, saveConsentUseCase, userIdProvider.get())
        }
        map[CapturePronounsViewModel::class.java] = Provider { CapturePronounsViewModel(profileRepository, registerProfileAttributesUseCase) }
        map[CaptureDenominationsViewModel::class.java] = Provider {
            CaptureDenominationsViewModel(profileRepository, registerProfileAttributesUseCase, appConfiguration)
        }
        map[CaptureRelationshipViewModel::class.java] = Provider {
            CaptureRelationshipViewModel(profileRepository, registerProfileAttributesUseCase, eventTrackingManager, appConfiguration)
        }
        map[CaptureEmailVerificationViewModel::class.java] = Provider {
            CaptureEmailVerificationViewModel(preferencesProvider.get(), authApi, sessionManager, eventTrackingManager, emailVerificationRemote)
        }
        map[DistanceInterrupterViewModel::class.java] = Provider { DistanceInterrupterViewModel(preferencesProvider.get(), userIdProvider.get()) }
        // Builds its own notify repository from the registry rather than reading notifyRepository.
        map[FcmRegistrationViewModel::class.java] = Provider {
            FcmRegistrationViewModel(
                RepositoryModule.provideNotifyService(app.di.network2.NotifyServiceModule.getNotifyService(serviceRegistry)),
                AppProvidersModule.provideFcmManager(context, userIdProvider.get()),
            )
        }
        // The nav option comes from the module; counts are the shared counts repository.
        map[NavigationViewModel::class.java] = Provider { NavigationViewModel(NavConfigModule.provideNavOption(), countsRepository) }
        map[RemoteConfigViewModel::class.java] = Provider {
            // The API config is built per view model from the scope and the SDK instance.
            RemoteConfigViewModel(
                RepositoryModule.provideApiConfig(scopeManagerProvider.get(), AppProvidersModule.provideSdkInstance()),
                scopeManagerProvider.get(),
                moshi,
            )
        }
        map[AppsFlyerViewModel::class.java] = Provider { AppsFlyerViewModel(preferencesProvider.get(), eventTrackingManager) }
        map[TikTokTooltipViewModel::class.java] = Provider { TikTokTooltipViewModel() }
        map[StreaksToastsViewModel::class.java] = Provider {
            // Builds its own streaks repository rather than reading streaksRepository.
            StreaksToastsViewModel(
                RepositoryModule.provideStreaksRepository(app.di.streaks.StreaksServiceModule.provideStreaksService(serviceRegistry)),
                eventTrackingManager,
                appConfiguration,
            )
        }
        map[SelfieInterstitialViewModel::class.java] = Provider {
            SelfieInterstitialViewModel(
                profileRepository, eventTrackingManager, context.resources, appConfiguration, preferencesProvider.get(), configManager,
            )
        }
        map[SelfieVerificationStatusViewModel::class.java] = Provider {
            SelfieVerificationStatusViewModel(
                profileRepository, eventTrackingManager, context.resources, appConfiguration, userIdProvider.get(),
                preferencesProvider.get(), configManager,
            )
        }
        map[CaptureEmailViewModel::class.java] = Provider {
            CaptureEmailViewModel(
                preferencesProvider.get(), userIdProvider.get(), context.resources, onboardingRepository, registerUserUseCase,
                profileRepository, emailOptInUseCase, eventTrackingManager, appConfiguration,
            )
        }
        map[CaptureBirthdayViewModel::class.java] = Provider {
            CaptureBirthdayViewModel(onboardingRepository, context.resources, configManager, appsFlyerTracker, registerUserUseCase, appConfiguration)
        }
        map[RegisterUserViewModel::class.java] = Provider {
            // Registration gets every register use case, so it sees the values the capture steps
            // left in them.
            RegisterUserViewModel(
                profileRepository, trackingComplianceManager, configManager, eventTrackingManager, appConfiguration, registerUserUseCase,
                sessionManager, registerAboutMeUseCase, registerOccupationUseCase, emailOptInUseCase, registerProfileAttributesUseCase,
                saveConsentUseCase,
            )
        }
        map[SettingsViewModel::class.java] = Provider {
            SettingsViewModel(
                context as Application,
                profileRepository,
                profileService,
                userSettingsConfigRepository,
                memberManager,
                userIdProvider.get(),
                RepositoryModule.provideVersionInfoProvider(Provider { networkConfigHolder.getNetworkConfig() }),
                appConfiguration,
            )
        }
        // Delegates to swiperViewModel(), so each creation builds a fresh set of use cases.
        map[SwiperViewModel::class.java] = Provider { swiperViewModel() }
        map[com.aa.swipe.upwardslowdown.ratelimitcard.viewmodel.RateLimitCardViewModel::class.java] = Provider {
            com.aa.swipe.upwardslowdown.ratelimitcard.viewmodel.RateLimitCardViewModel(
                preferencesProvider.get(), profileRepository, eventTrackingManager, memberManager, swipeCountManagerProvider.get(),
                context.getString(com.aa.swipe.R.string.aws_base_api_url), appConfiguration,
            )
        }
        map[CaptureDordaRiaViewModel::class.java] = Provider {
            // The DordaRia and streaks repositories are built per view model; challengeDataHolder
            // is the app-wide holder.
            CaptureDordaRiaViewModel(
                RepositoryModule.provideDordaRiaRepository(app.dordaria.di.DordaRiaServiceModule.provideService(serviceRegistry)),
                RepositoryModule.provideStreaksRepository(app.di.streaks.StreaksServiceModule.provideStreaksService(serviceRegistry)),
                remoteConfigRepository,
                eventTrackingManager,
                profileQualityRepository,
                challengeDataHolder,
            )
        }
        map[SwiperConfigViewModel::class.java] = Provider {
            // Reads swiper rows from the swiper DAO of SingletonC's database.
            SwiperConfigViewModel(DatabaseModule.provideSwiperDao(swipeDatabaseProvider.get()), settingsManagerProvider.get())
        }
        map[TikTokVideosViewModel::class.java] = Provider { TikTokVideosViewModel() }
        map[ReactionDrawerViewModel::class.java] = Provider { ReactionDrawerViewModel(reactionRepository, preferencesProvider.get(), eventTrackingManager) }
        map[LikeUpgradeModalViewModel::class.java] = Provider {
            LikeUpgradeModalViewModel(
                appConfiguration, eventTrackingManager, preferencesProvider.get(), swipeCountManagerProvider.get(), memberManager,
                rateCardRepository2, userIdProvider.get(), notesSpotlightBadge,
            )
        }
        map[ProfileQualityViewModel::class.java] = Provider { ProfileQualityViewModel(profileQualityRepository) }
        map[SurveyInterstitialViewModel::class.java] = Provider { SurveyInterstitialViewModel(eventTrackingManager) }
        map[GenderFilterInterstitialViewModel::class.java] = Provider { GenderFilterInterstitialViewModel() }
        map[MessageModerationViewModel::class.java] = Provider { MessageModerationViewModel(interactionsRepository) }
        map[ConnectionsOptionsViewModel::class.java] = Provider { ConnectionsOptionsViewModel(interactionsRepository) }
        map[ConnectionsViewModel::class.java] = Provider {
            ConnectionsViewModel(
                context.resources, interactionsRepository, scopeManagerProvider.get(), memberManager, countsRepository, notesSpotlightBadge,
                appConfiguration, reactionRepository, eventTrackingManager,
            )
        }
        map[SwlyFiltersViewModel::class.java] = Provider {
            SwlyFiltersViewModel(appConfiguration, eventTrackingManager, swlyAlcRepository, countsRepository, interactionsRepository, memberManager)
        }
        map[SpotlightViewModel::class.java] = Provider {
            SpotlightViewModel(context.resources, notesSpotlightBadge, locationClient, eventTrackingManager, memberManager, profileService)
        }
        map[AccountViewModel::class.java] = Provider {
            // Account builds a premium-features loader per view model over a rate card data source
            // from the reward ad module.
            AccountViewModel(
                scopeManagerProvider.get(),
                context as Application,
                profileRepository,
                appConfiguration,
                memberManager,
                configManager,
                userIdProvider.get(),
                rateCardRepository2,
                PremiumFeaturesLoader(
                    RewardAdModule().provideRateCardDataSource(
                        scopeManagerProvider.get(),
                        app.di.ratecard.RateCardServiceModule().getRateCardService(serviceRegistry),
                        appConfiguration,
                        rateCardAreaIdRepositoryProvider.get(),
                    ),
                    appConfiguration,
                    scopeManagerProvider.get(),
                ),
                welsaNia,
                AlcDiscountsRateCardChecker(rateCardRepository2),
            )
        }
        map[ProfileFilterViewModel::class.java] = Provider {
            ProfileFilterViewModel(profileRepository, userIdProvider.get(), eventTrackingManager, scopeManagerProvider.get(), userSettingsManagerProvider.get())
        }
        map[DeveloperSettingsViewModel::class.java] = Provider { DeveloperSettingsViewModel() }
        map[CaptureRootsViewModel::class.java] = Provider {
            CaptureRootsViewModel(profileRepository, registerProfileAttributesUseCase, UnicodeFlagMapper(), configManager, appConfiguration)
        }
        map[CaptureIntentViewModel::class.java] = Provider {
            CaptureIntentViewModel(scopeManagerProvider.get(), profileRepository, registerProfileAttributesUseCase, remoteConfigRepository)
        }
        map[UpdateTermsViewModel::class.java] = Provider { UpdateTermsViewModel(profileRepository, configManager, context.resources) }
        map[com.aa.swipe.editprofile.main.viewmodel.EditUserViewModel::class.java] = Provider {
            // A new CoreServices per view model supplies its settings store.
            com.aa.swipe.editprofile.main.viewmodel.EditUserViewModel(
                profileRepository, context.resources, scopeManagerProvider.get(), appConfiguration, CoreServices().getSettingsStore(),
            )
        }
        map[com.aa.swipe.editprofile.photos.viewmodel.EditUserPhotosViewModel::class.java] = Provider {
            com.aa.swipe.editprofile.photos.viewmodel.EditUserPhotosViewModel(
                com.aa.swipe.photo.repo.PhotoRepository(app.di.photos.PhotosServiceProvider.getPhotosService(serviceRegistry)),
                com.elvodex.util.ImageUtils2(appConfiguration),
                photoSharedManagerFactory,
            )
        }
        map[com.aa.swipe.swlyalc.carousel.viewmodel.CarouselViewModel::class.java] = Provider { com.aa.swipe.swlyalc.carousel.viewmodel.CarouselViewModel(context.resources, interactionsRepository, eventTrackingManager) }
        map[com.aa.swipe.challenges.challengecomplete.viewmodel.ChallengeCompleteViewModel::class.java] = Provider { com.aa.swipe.challenges.challengecomplete.viewmodel.ChallengeCompleteViewModel(streaksRepository, memberManager) }
        map[com.aa.swipe.challenges.challengeunlocked.viewmodel.ChallengeUnlockedViewModel::class.java] = Provider { com.aa.swipe.challenges.challengeunlocked.viewmodel.ChallengeUnlockedViewModel(streaksRepository) }
        map[com.aa.swipe.capturecurrentlyinto.vm.bottomsheet.DordaRiaBottomSheetViewModel::class.java] = Provider { com.aa.swipe.capturecurrentlyinto.vm.bottomsheet.DordaRiaBottomSheetViewModel(eventTrackingManager) }
        map[com.aa.swipe.capturecurrentlyinto.vm.interstitial.DordaRiaInterstitialViewModel::class.java] = Provider { com.aa.swipe.capturecurrentlyinto.vm.interstitial.DordaRiaInterstitialViewModel(eventTrackingManager) }
        map[com.aa.swipe.prompts.written.editprofile.viewmodel.EditProfileWrittenPromptsViewModel::class.java] = Provider { com.aa.swipe.prompts.written.editprofile.viewmodel.EditProfileWrittenPromptsViewModel(profileRepository, eventTrackingManager) }
        map[com.aa.swipe.prompts.voice.editprofile.viewmodel.EditProfileVoicePromptsViewModel::class.java] = Provider { com.aa.swipe.prompts.voice.editprofile.viewmodel.EditProfileVoicePromptsViewModel(eventTrackingManager) }
        map[com.aa.swipe.sticker.editprofile.viewmodel.EditProfileStickerViewModel::class.java] = Provider {
            com.aa.swipe.sticker.editprofile.viewmodel.EditProfileStickerViewModel(com.aa.swipe.network.domains.profile.repo.StickerRepository(profileService), profileRepository, configManager)
        }
        map[com.aa.swipe.editprofile.currentinterest.viewmodel.EditCurrentInterestViewModel::class.java] = Provider {
            com.aa.swipe.editprofile.currentinterest.viewmodel.EditCurrentInterestViewModel(RepositoryModule.provideDordaRiaRepository(app.dordaria.di.DordaRiaServiceModule.provideService(serviceRegistry)))
        }
        map[com.aa.swipe.profile.attributes.viewmodel.ProfileAttributesViewModel::class.java] = Provider {
            com.aa.swipe.profile.attributes.viewmodel.ProfileAttributesViewModel(profileRepository, scopeManagerProvider.get(), preferencesProvider.get(), UnicodeFlagMapper(), configManager, appConfiguration)
        }
        map[com.aa.swipe.ratecard.ui.RateCardViewModel::class.java] = Provider {
            val rateCards = RateCardModule()
            // The location module is created per view model and wraps the shared location client
            // in permission and empty checks.
            val locationModule = app.di.location.LocationModule()
            // One reward ad facade for the loader and the view model, as the module's singleton.
            val rewardAds = RewardAdModule().provideRewardAdFacade(
                eventTrackingManager,
                rateCards.provideLoadRewardAdUseCase(context, scopeManagerProvider.get()),
                rateCards.providePrepareRewardAdUseCase(
                    scopeManagerProvider.get(), profileRepository, appIdProvider, userIdProvider.get(),
                    networkConfigHolder.getNetworkConfig().siteId.toString(),
                ),
                rateCards.provideRewardAdFinishedUseCase(scopeManagerProvider.get(), userSettingsManagerProvider.get(), memberManager),
                rateCards.provideRewardAdEligibilityUseCase(scopeManagerProvider.get(), userSettingsManagerProvider.get(), profileRepository, memberManager),
            )
            // The reward facade is shared by the reward use case and the view model within one
            // creation; a missing SavedStateHandle is replaced by an empty one, and the sensor
            // service lookup throws if it returns null.
            com.aa.swipe.ratecard.ui.RateCardViewModel(
                RewardAdModule().provideRateCardRewardUseCase(context, rateCardRepository2, scopeManagerProvider.get(), rewardAds, memberManager),
                com.aa.swipe.billing.usecase.BillingUseCase(billingClient, eventTrackingManager, memberManager),
                rewardAds,
                locationModule.provideLocationRepository(
                    locationClient,
                    locationModule.provideLocationPermissionCheck(locationClient, locationModule.provideEmptyLocationCheck(locationClient)),
                ),
                eventTrackingManager, memberManager,
                com.aa.swipe.ratecard.ui.SensorDataUseCase(context.getSystemService(android.hardware.SensorManager::class.java)!!),
                profileRepository, savedStateHandle ?: SavedStateHandle(), rateCardTimerCache, resetAppConfig,
            )
        }
        map[com.aa.swipe.billing.manage.vm.ManageBillingViewModel::class.java] = Provider { com.aa.swipe.billing.manage.vm.ManageBillingViewModel(BillingRepository(app.di.billing.BillingModule.getBillingService(serviceRegistry))) }
        map[com.aa.swipe.spotlight.notesintro.viewmodel.NotesIntroInterstitialViewModel::class.java] = Provider { com.aa.swipe.spotlight.notesintro.viewmodel.NotesIntroInterstitialViewModel(notesSpotlightBadge, eventTrackingManager, userIdProvider.get()) }
        map[com.aa.swipe.upwardslowdown.peoplemissed.viewmodel.PeopleMissedViewModel::class.java] = Provider { com.aa.swipe.upwardslowdown.peoplemissed.viewmodel.PeopleMissedViewModel(interactionsRepository, appConfiguration, eventTrackingManager, memberManager) }
        map[com.aa.swipe.cropphoto.viewmodel.PhotoCropViewModel::class.java] = Provider { com.aa.swipe.cropphoto.viewmodel.PhotoCropViewModel(com.elvodex.util.ImageUtils2(appConfiguration), appConfiguration) }
        map[com.aa.swipe.prompts.voice.record_prompt_answer.viewmodel.RecordPromptViewModel::class.java] = Provider { com.aa.swipe.prompts.voice.record_prompt_answer.viewmodel.RecordPromptViewModel(profileRepository) }
        map[com.aa.swipe.prompts.selectprompt.viewmodel.SelectPromptViewModel::class.java] = Provider { com.aa.swipe.prompts.selectprompt.viewmodel.SelectPromptViewModel(profileRepository) }
        map[com.aa.swipe.spotlight.interstitial.viewmodel.SpotlightInterstitialViewModel::class.java] = Provider { com.aa.swipe.spotlight.interstitial.viewmodel.SpotlightInterstitialViewModel(notesSpotlightBadge, eventTrackingManager) }
        map[com.aa.swipe.upwardslowdown.intro.vm.USDIntroViewModel::class.java] = Provider { com.aa.swipe.upwardslowdown.intro.vm.USDIntroViewModel(preferencesProvider.get()) }
        map[com.aa.swipe.prompts.written.write_prompt_answer.viewmodel.WritePromptAnswerViewModel::class.java] = Provider { com.aa.swipe.prompts.written.write_prompt_answer.viewmodel.WritePromptAnswerViewModel(profileRepository, appConfiguration, context.resources) }
        map[com.aa.swipe.spotlight.match.viewmodel.GemMatchViewModel::class.java] = Provider {
            com.aa.swipe.spotlight.match.viewmodel.GemMatchViewModel(
                appConfiguration, interactionsRepository, eventTrackingManager, context.resources, notesVisibility,
            )
        }
        map[com.aa.swipe.match.viewmodel.MatchViewModel::class.java] = Provider {
            com.aa.swipe.match.viewmodel.MatchViewModel(
                interactionsRepository, profileRepository, context.resources, eventTrackingManager, appConfiguration, notesVisibility, reactionRepository,
            )
        }
        map[com.aa.swipe.spotlight.sendnote.viewmodel.SendNoteViewModel::class.java] = Provider {
            com.aa.swipe.spotlight.sendnote.viewmodel.SendNoteViewModel(
                notesSpotlightBadge, interactionsRepository, eventTrackingManager, configManager,
            )
        }
        map[com.aa.swipe.captureageassurance.viewmodel.CaptureAgeAssuranceViewModel::class.java] = Provider {
            com.aa.swipe.captureageassurance.viewmodel.CaptureAgeAssuranceViewModel(
                com.elvodex.util.ImageUtils2(appConfiguration), appConfiguration, photoSharedManagerFactory, eventTrackingManager,
            )
        }
        map[com.aa.swipe.onboarding.survey.vm.BrandSurveyViewModel::class.java] = Provider {
            com.aa.swipe.onboarding.survey.vm.BrandSurveyViewModel(
                RepositoryModule.provideOnboardingSurveyRepository(OnboardingServiceFactory.getOnboardingService(serviceRegistry)), eventTrackingManager, appConfiguration,
            )
        }
        map[com.aa.swipe.streaks.interstitial.viewmodel.StreaksInterstitialViewModel::class.java] = Provider {
            com.aa.swipe.streaks.interstitial.viewmodel.StreaksInterstitialViewModel(
                preferencesProvider.get(), memberManager, streaksRepository, eventTrackingManager,
            )
        }
        map[com.aa.swipe.swlyalc.swiperinterstitial.viewmodel.SwlyAlcInterstitialViewModel::class.java] = Provider {
            // Location repository built as in the rate card view model, wrapping the shared
            // client.
            val locationModule = app.di.location.LocationModule()
            com.aa.swipe.swlyalc.swiperinterstitial.viewmodel.SwlyAlcInterstitialViewModel(
                swlyAlcRepository, eventTrackingManager, memberManager,
                locationModule.provideLocationRepository(
                    locationClient,
                    locationModule.provideLocationPermissionCheck(locationClient, locationModule.provideEmptyLocationCheck(locationClient)),
                ),
                com.aa.swipe.billing.usecase.BillingUseCase(billingClient, eventTrackingManager, memberManager),
                scopeManagerProvider.get(), swipeCountManagerProvider.get(), userSettingsManagerProvider.get(), rateCardTimerCache,
            )
        }
        map[com.aa.swipe.conversation.viewmodel.ConversationViewModel::class.java] = Provider {
            // One read-receipt controller is shared by the view model and its page loader.
            val readReceipts = com.aa.swipe.conversation.domain.ReadReceiptBannerController(
                scopeManagerProvider.get(), appConfiguration, memberManager, userSettingsManagerProvider.get(),
            )
            com.aa.swipe.conversation.viewmodel.ConversationViewModel(
                interactionsRepository, profileRepository, offensivePhrasesManager, appConfiguration, readReceipts,
                com.aa.swipe.conversation.domain.ConversationPageLoader(interactionsRepository, readReceipts, scopeManagerProvider.get()),
                reactionRepository,
            )
        }
        map[com.aa.swipe.consent.category.viewmodel.ConsentCategoryViewModel::class.java] = Provider {
            // Each consent view model reads the DAOs from one database read.
            val database = swipeDatabaseProvider.get()
            com.aa.swipe.consent.category.viewmodel.ConsentCategoryViewModel(
                consentSettingsRepository, DatabaseModule.provideConsentRecordDao(database), DatabaseModule.provideConsentInfoDao(database),
                DatabaseModule.provideConsentStatusDao(database),
            )
        }
        map[com.aa.swipe.consent.dialog.viewmodel.ConsentChangesConfirmationDialogViewModel::class.java] = Provider {
            val database = swipeDatabaseProvider.get()
            com.aa.swipe.consent.dialog.viewmodel.ConsentChangesConfirmationDialogViewModel(
                DatabaseModule.provideConsentRecordDao(database), DatabaseModule.provideConsentInfoDao(database), scopeManagerProvider.get(),
            )
        }
        map[com.aa.swipe.consent.settings.viewmodel.ConsentSettingsViewModel::class.java] = Provider {
            val database = swipeDatabaseProvider.get()
            com.aa.swipe.consent.settings.viewmodel.ConsentSettingsViewModel(
                consentSettingsRepository, DatabaseModule.provideConsentRecordDao(database), DatabaseModule.provideConsentInfoDao(database),
                DatabaseModule.provideConsentStatusDao(database), trackingComplianceManager, saveConsentUseCase, userIdProvider.get(), locationClient,
                settingsManagerProvider.get(), welsaNia, scopeManagerProvider.get(),
            )
        }
        map[com.aa.swipe.consent.partner.viewmodel.PartnerConsentViewModel::class.java] = Provider {
            val database = swipeDatabaseProvider.get()
            com.aa.swipe.consent.partner.viewmodel.PartnerConsentViewModel(
                DatabaseModule.provideConsentRecordDao(database), DatabaseModule.provideConsentInfoDao(database),
                DatabaseModule.provideConsentStatusDao(database),
            )
        }
        map[com.app.swipe.capturelocation.viewmodel.CaptureLocationViewModel::class.java] = Provider {
            // Location capture gets its own AB-test repository and the shared nav menu dispatcher.
            com.app.swipe.capturelocation.viewmodel.CaptureLocationViewModel(
                context, trackingComplianceManager, scopeManagerProvider.get(), AppProvidersModule.provideUserIdentity(userIdProvider.get()),
                navMenuOptionUpdateDispatcher, ABTestRepository(app.dalromex.AbTestServiceProvider.getAbTestService(serviceRegistry)), locationClient,
                appConfiguration,
            )
        }
        map[com.aa.swipe.capturecurrentlyinto.vm.suggestedforyouviewmodel.SuggestedForYouViewModel::class.java] = Provider {
            com.aa.swipe.capturecurrentlyinto.vm.suggestedforyouviewmodel.SuggestedForYouViewModel(
                app.dordaria.di.DordaRiaServiceModule.provideService(serviceRegistry),
            )
        }
        map[com.aa.swipe.settings.profilevisibility.viewmodel.ProfileVisibilityViewModel::class.java] = Provider {
            // Visibility use case over fresh options and the shared member manager.
            com.aa.swipe.settings.profilevisibility.viewmodel.ProfileVisibilityViewModel(
                app.profile.visibility.ProfileVisibilityUseCase(app.profile.ProfileVisibilityOptions(), memberManager),
                memberManager, userSettingsConfigRepository, appConfiguration,
            )
        }
        map[com.aa.swipe.user.report.ReportUserViewModel::class.java] = Provider {
            // The report source reaches the user RAC through a Provider.
            com.aa.swipe.user.report.ReportUserViewModel(
                com.aa.swipe.user.report.DatingReportUserSourceImpl(Provider { RepositoryModule.provideUserRac() }), appConfiguration,
            )
        }
        map[com.aa.swipe.evvetra.home.view.EvveTraHomeContainerViewModel::class.java] = Provider {
            // Uses the homeDomain entry point's instance.
            com.aa.swipe.evvetra.home.view.EvveTraHomeContainerViewModel(homeDomain)
        }
        map[com.aa.swipe.portals.viewmodel.PortalsViewModel::class.java] = Provider {
            // The portals API is a Provider, created from the Retrofit in force at each get().
            com.aa.swipe.portals.viewmodel.PortalsViewModel(
                context,
                com.aa.swipe.portals.repository.PortalsRepository(
                    Provider { retrofit.create(com.aa.swipe.portals.repository.PortalsApi::class.java) }, moshi,
                ),
                profileRepository,
                interactionsRepository,
            )
        }
        map[com.aa.swipe.spotlight.notesratecard.viewmodel.NotesRateCardViewModel::class.java] = Provider {
            com.aa.swipe.spotlight.notesratecard.viewmodel.NotesRateCardViewModel(
                notesSpotlightBadge,
                com.aa.swipe.billing.usecase.BillingUseCase(billingClient, eventTrackingManager, memberManager),
                rateCardRepository2,
                appConfiguration,
            )
        }
        map[com.aa.swipe.photo.picker.viewmodel.DevicePhotoPickerViewModel::class.java] = Provider {
            // Device folders come from the context's content resolver.
            com.aa.swipe.photo.picker.viewmodel.DevicePhotoPickerViewModel(com.aa.swipe.photo.picker.repo.FolderRepository(context.contentResolver))
        }
        map[com.aa.swipe.photo.picker.viewmodel.FacebookPhotoPickerViewModel::class.java] = Provider {
            com.aa.swipe.photo.picker.viewmodel.FacebookPhotoPickerViewModel(com.aa.swipe.photo.picker.repo.FacebookPhotoRepository())
        }
        map[com.aa.swipe.selfie.capture.viewmodel.CaptureSelfieVerificationViewModel::class.java] = Provider {
            com.aa.swipe.selfie.capture.viewmodel.CaptureSelfieVerificationViewModel(profileRepository, preferencesProvider.get())
        }
        map[com.aa.swipe.sticker.search.viewmodel.StickerSearchViewModel::class.java] = Provider {
            com.aa.swipe.sticker.search.viewmodel.StickerSearchViewModel(
                com.aa.swipe.network.domains.profile.repo.StickerRepository(profileService), profileRepository, userIdProvider.get(),
            )
        }
        map[com.aa.swipe.sticker.details.viewmodel.StickerDetailsViewModel::class.java] = Provider {
            // Sticker repositories are built per view model over the shared profile service.
            com.aa.swipe.sticker.details.viewmodel.StickerDetailsViewModel(
                com.aa.swipe.network.domains.profile.repo.StickerRepository(profileService), interactionsRepository, profileRepository,
                appConfiguration, userIdProvider.get(), swipeCountManagerProvider.get(), memberManager, locationClient, preferencesProvider.get(),
            )
        }
        map[com.aa.swipe.settings.notifications.NotificationSettingsViewModel::class.java] = Provider {
            // The three notification view models share the notifyRepository lazy.
            com.aa.swipe.settings.notifications.NotificationSettingsViewModel(notifyRepository)
        }
        map[com.aa.swipe.settings.notifications.push.PushNotificationSettingsViewModel::class.java] = Provider {
            com.aa.swipe.settings.notifications.push.PushNotificationSettingsViewModel(notifyRepository)
        }
        map[com.aa.swipe.settings.notifications.email.EmailNotificationSettingsViewModel::class.java] = Provider {
            com.aa.swipe.settings.notifications.email.EmailNotificationSettingsViewModel(notifyRepository, profileRepository)
        }
    }
}
