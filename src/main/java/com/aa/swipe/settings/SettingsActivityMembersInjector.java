/*
 * Fills the dependency members of a SettingsActivity that already exists. injectMembers resolves
 * each stored provider in a fixed order and writes the result into the activity. The first
 * fourteen values go through static setters on com.aa.swipe.core.ActivityMembersInjector, and the
 * rest go through this class's own static inject methods. Providers are kept from construction and
 * resolved again on every injectMembers call, so a second injection may hand over different
 * objects, depending on how each provider is scoped. Each static inject method sets one member and
 * can be called on its own.
 */
package com.aa.swipe.settings;

import com.aa.swipe.ads.SwipeCountManager;
import com.aa.swipe.advancedfilters.repo.AdvancedFiltersRepository;
import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.billing.client.BillingClient;
import com.elvodex.boost.domain.PowerBoostInterstitialController;
import com.aa.swipe.consent.db.ConsentCategoryDao;
import com.aa.swipe.consent.db.ConsentPartnerDao;
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao;
import com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager;
import com.aa.swipe.database.settings.manager.UserSettingsManager;
import com.aa.swipe.image.ImageLoader2;
import com.aa.swipe.location.LocationClient;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.welsania.domain.WelsaniaBannerController;
import com.aa.swipe.ratecard.repositories.RateCardTimerCache;
import com.aa.swipe.realtime.RtnManager;
import com.aa.swipe.session.manager.SessionManager;
import com.aa.swipe.settings.domain.AccountDeletionChecker;
import com.aa.swipe.settings.ui.accountdeletion.AccountDeletionHandler;
import com.aa.swipe.evvetra.onboarding.domain.GetEvveTraOnBoardingSteps;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.main.MemberManager;
import com.app.swipe.main.PreferenceFlows;
import com.app.swipe.boost.repo.ActiveUserPhotoRepo;
import com.aa.swipe.cards.SwipeMarker;
import com.elvodex.util.FeatureFlagHelper;
import com.elvodex.util.Preferences;


import features.PhoenixFeatureProvider;

import scope.ScopeManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dagger.MembersInjector;

/**
 * Keeps thirty-two providers, one for each call in injectMembers. Only the AccountDeletionHandler
 * provider is handed over unresolved. All the others are resolved with get() at injection time.
 */
public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
    private final Provider<SessionManager> sessionManagerProvider;
    /**
     * Supplies an RtnManager, the type RtnServicesFactory builds, and its value goes to
     * ActivityMembersInjector.setRtnManager.
     */
    private final Provider<RtnManager> rtnManagerProvider;
    private final Provider<MemberManager> memberManagerProvider;
    private final Provider<OffensivePhrasesManager> offensivePhrasesManagerProvider;
    private final Provider<ConsentCategoryDao> consentCategoryDaoProvider;
    private final Provider<ConsentPartnerDao> consentPartnerDaoProvider;
    private final Provider<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider;
    private final Provider<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider;
    private final Provider<ScopeManager> scopeManagerProvider;
    private final Provider<NotifyClient> notifyClientProvider;
    /**
     * Supplies a WelsaniaBannerController, which injectMembers passes to
     * ActivityMembersInjector.setWelsaNia.
     */
    private final Provider<WelsaniaBannerController> welsaNiaProvider;
    private final Provider<UserIdProvider> userIdProvider;
    /**
     * Supplies a ProfileRepository, which is set on the activity through setAffinityProfileRepo.
     */
    private final Provider<ProfileRepository> affinityProfileRepoProvider;
    private final Provider<EventTrackingManager> eventTrackingManagerProvider;
    private final Provider<SwipeCountManager> swipeCountManagerProvider;
    /**
     * Supplies a PreferenceFlows, which ends up in the activity's appConfiguration member.
     */
    private final Provider<PreferenceFlows> appConfigurationProvider;
    private final Provider<LocationClient> locationClientProvider;
    private final Provider<BillingClient> billingClientProvider;
    private final Provider<AdvancedFiltersRepository> advancedFiltersRepositoryProvider;
    /**
     * Supplies a PowerBoostInterstitialController, which is stored in
     * powerBoostSwiperCardVisibleFacade.
     */
    private final Provider<PowerBoostInterstitialController> powerBoostSwiperCardVisibleFacadeProvider;
    private final Provider<GetEvveTraOnBoardingSteps> getEvveTraOnBoardingStepsProvider;
    private final Provider<UserSettingsManager> userSettingsManagerProvider;
    /**
     * Supplies an ActiveUserPhotoRepo, which is stored in boostUserThumbnailRepository.
     */
    private final Provider<ActiveUserPhotoRepo> boostUserThumbnailRepositoryProvider;
    /**
     * Supplies an AccountDeletionChecker. The activity member it fills,
     * getAccountDeletionEligibility, is a field and not a method.
     */
    private final Provider<AccountDeletionChecker> getAccountDeletionEligibilityProvider;
    private final Provider<FeatureFlagHelper> featureFlagHelperProvider;
    /**
     * This provider's get() is never called here. The provider object itself becomes the
     * activity's accountDeletionDialog.
     */
    private final Provider<AccountDeletionHandler> accountDeletionDialogProvider;
    private final Provider<RateCardTimerCache> garteToTimerRepositoryProvider;
    /**
     * Supplies an ImageLoader2, which is stored in the activity's imageLoader member.
     */
    private final Provider<ImageLoader2> imageLoaderProvider;
    private final Provider<PhoenixFeatureProvider> phoenixFeatureProvider;
    private final Provider<Preferences> prefsProvider;
    /**
     * Supplies a LiveSettingsOption. injectMembers resolves it like the others and passes the
     * value to injectStopLiveSettingsOption.
     */
    private final Provider<LiveSettingsOption> stopLiveSettingsOptionProvider;
    /**
     * Supplies a SwipeMarker, which reaches the activity through setLiveIndicatorRepo and not
     * through a field write.
     */
    private final Provider<SwipeMarker> liveIndicatorStateProvider;

    /**
     * Only stores the providers, so building the injector creates none of the dependencies. Every
     * parameter has a different generic type, so the compiler rejects an argument passed in the
     * wrong position.
     */
    public SettingsActivityMembersInjector(Provider<SessionManager> sessionManagerProvider, Provider<RtnManager> rtnManagerProvider, Provider<MemberManager> memberManagerProvider, Provider<OffensivePhrasesManager> offensivePhrasesManagerProvider, Provider<ConsentCategoryDao> consentCategoryDaoProvider, Provider<ConsentPartnerDao> consentPartnerDaoProvider, Provider<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider, Provider<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider, Provider<ScopeManager> scopeManagerProvider, Provider<NotifyClient> notifyClientProvider, Provider<WelsaniaBannerController> welsaNiaProvider, Provider<UserIdProvider> userIdProvider, Provider<ProfileRepository> affinityProfileRepoProvider, Provider<EventTrackingManager> eventTrackingManagerProvider, Provider<SwipeCountManager> swipeCountManagerProvider, Provider<PreferenceFlows> appConfigurationProvider, Provider<LocationClient> locationClientProvider, Provider<BillingClient> billingClientProvider, Provider<AdvancedFiltersRepository> advancedFiltersRepositoryProvider, Provider<PowerBoostInterstitialController> powerBoostSwiperCardVisibleFacadeProvider, Provider<GetEvveTraOnBoardingSteps> getEvveTraOnBoardingStepsProvider, Provider<UserSettingsManager> userSettingsManagerProvider, Provider<ActiveUserPhotoRepo> boostUserThumbnailRepositoryProvider, Provider<AccountDeletionChecker> getAccountDeletionEligibilityProvider, Provider<FeatureFlagHelper> featureFlagHelperProvider, Provider<AccountDeletionHandler> accountDeletionDialogProvider, Provider<RateCardTimerCache> garteToTimerRepositoryProvider, Provider<ImageLoader2> imageLoaderProvider, Provider<PhoenixFeatureProvider> phoenixFeatureProvider, Provider<Preferences> prefsProvider, Provider<LiveSettingsOption> stopLiveSettingsOptionProvider, Provider<SwipeMarker> liveIndicatorStateProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.rtnManagerProvider = rtnManagerProvider;
        this.memberManagerProvider = memberManagerProvider;
        this.offensivePhrasesManagerProvider = offensivePhrasesManagerProvider;
        this.consentCategoryDaoProvider = consentCategoryDaoProvider;
        this.consentPartnerDaoProvider = consentPartnerDaoProvider;
        this.consentPartnerMetadataDaoProvider = consentPartnerMetadataDaoProvider;
        this.navMenuOptionUpdateDispatcherProvider = navMenuOptionUpdateDispatcherProvider;
        this.scopeManagerProvider = scopeManagerProvider;
        this.notifyClientProvider = notifyClientProvider;
        this.welsaNiaProvider = welsaNiaProvider;
        this.userIdProvider = userIdProvider;
        this.affinityProfileRepoProvider = affinityProfileRepoProvider;
        this.eventTrackingManagerProvider = eventTrackingManagerProvider;
        this.swipeCountManagerProvider = swipeCountManagerProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.locationClientProvider = locationClientProvider;
        this.billingClientProvider = billingClientProvider;
        this.advancedFiltersRepositoryProvider = advancedFiltersRepositoryProvider;
        this.powerBoostSwiperCardVisibleFacadeProvider = powerBoostSwiperCardVisibleFacadeProvider;
        this.getEvveTraOnBoardingStepsProvider = getEvveTraOnBoardingStepsProvider;
        this.userSettingsManagerProvider = userSettingsManagerProvider;
        this.boostUserThumbnailRepositoryProvider = boostUserThumbnailRepositoryProvider;
        this.getAccountDeletionEligibilityProvider = getAccountDeletionEligibilityProvider;
        this.featureFlagHelperProvider = featureFlagHelperProvider;
        this.accountDeletionDialogProvider = accountDeletionDialogProvider;
        this.garteToTimerRepositoryProvider = garteToTimerRepositoryProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.phoenixFeatureProvider = phoenixFeatureProvider;
        this.prefsProvider = prefsProvider;
        this.stopLiveSettingsOptionProvider = stopLiveSettingsOptionProvider;
        this.liveIndicatorStateProvider = liveIndicatorStateProvider;
    }

  /**
   * Has to run after the activity object exists and before code that reads these members. Each
   * value is fetched at this moment, so a provider that throws ends the method here: the members
   * set before it keep their values and those after it stay unset.
   */
  @Override
  public void injectMembers(SettingsActivity instance) {
    // Java evaluates each argument before its call, so each provider.get() runs just before its
    // matching setter, one pair at a time in source order.
    com.aa.swipe.core.ActivityMembersInjector.setSessionManager(instance, sessionManagerProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setRtnManager(instance, rtnManagerProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setMemberManager(instance, memberManagerProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setOffensivePhrasesManager(instance, offensivePhrasesManagerProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setConsentCategoryDao(instance, consentCategoryDaoProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setConsentPartnerDao(instance, consentPartnerDaoProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setConsentPartnerMetadataDao(instance, consentPartnerMetadataDaoProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setNavMenuOptionUpdateDispatcher(instance, navMenuOptionUpdateDispatcherProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setScopeManager(instance, scopeManagerProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setNotifyClient(instance, notifyClientProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setWelsaNia(instance, welsaNiaProvider.get());
    // userIdProvider.get() yields a UserIdProvider object, not an id, and setUserId receives that
    // object.
    com.aa.swipe.core.ActivityMembersInjector.setUserId(instance, userIdProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setAffinityProfileRepo(instance, affinityProfileRepoProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setEventTrackingManager(instance, eventTrackingManagerProvider.get());
    // From here on, the values go into SettingsActivity's own members through the static inject
    // methods of this class.
    injectSwipeCountManager(instance, swipeCountManagerProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectLocationClient(instance, locationClientProvider.get());
    injectBillingClient(instance, billingClientProvider.get());
    injectAdvancedFiltersRepository(instance, advancedFiltersRepositoryProvider.get());
    injectPowerBoostSwiperCardVisibleFacade(instance, powerBoostSwiperCardVisibleFacadeProvider.get());
    injectGetEvveTraOnBoardingSteps(instance, getEvveTraOnBoardingStepsProvider.get());
    injectUserSettingsManager(instance, userSettingsManagerProvider.get());
    injectBoostUserThumbnailRepository(instance, boostUserThumbnailRepositoryProvider.get());
    injectGetAccountDeletionEligibility(instance, getAccountDeletionEligibilityProvider.get());
    injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
    // This injection creates no AccountDeletionHandler. The activity gets one by calling get() on
    // the stored provider.
    injectAccountDeletionDialog(instance, accountDeletionDialogProvider);
    injectGarteToTimerRepository(instance, garteToTimerRepositoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectPhoenixFeatureProvider(instance, phoenixFeatureProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectStopLiveSettingsOption(instance, stopLiveSettingsOptionProvider.get());
    // The SwipeMarker is the last value set, and it goes through a setter, so any logic in
    // setLiveIndicatorRepo runs with every earlier member already filled.
    injectLiveIndicatorState(instance, liveIndicatorStateProvider.get());
  }

    /**
     * The activity receives the Provider wrapper, not an AccountDeletionHandler. Code reading
     * settingsActivity.accountDeletionDialog has to go through that wrapper to reach the handler.
     */
    public static void injectAccountDeletionDialog(SettingsActivity settingsActivity, Provider<AccountDeletionHandler> accountDeletionDialog) {
        settingsActivity.accountDeletionDialog = accountDeletionDialog;
    }

    /**
     * Writes the field directly, so SettingsActivity.advancedFiltersRepository must be visible
     * within com.aa.swipe.settings. Making it private would stop this class from compiling.
     */
    public static void injectAdvancedFiltersRepository(SettingsActivity settingsActivity, AdvancedFiltersRepository advancedFiltersRepository) {
        settingsActivity.advancedFiltersRepository = advancedFiltersRepository;
    }

    public static void injectAppConfiguration(SettingsActivity settingsActivity, PreferenceFlows preferenceFlows) {
        settingsActivity.appConfiguration = preferenceFlows;
    }

    /**
     * Overwrites any BillingClient already held in the member. Nothing checks for an earlier value
     * or for null.
     */
    public static void injectBillingClient(SettingsActivity settingsActivity, BillingClient billingClient) {
        settingsActivity.billingClient = billingClient;
    }

    /**
     * The ActiveUserPhotoRepo goes into a member named boostUserThumbnailRepository, so searches
     * by type name will not find this assignment.
     */
    public static void injectBoostUserThumbnailRepository(SettingsActivity settingsActivity, ActiveUserPhotoRepo activeUserPhotoRepo) {
        settingsActivity.boostUserThumbnailRepository = activeUserPhotoRepo;
    }

    public static void injectFeatureFlagHelper(SettingsActivity settingsActivity, FeatureFlagHelper featureFlagHelper) {
        settingsActivity.featureFlagHelper = featureFlagHelper;
    }

    /**
     * Assigns a field and calls nothing, so no eligibility check runs during injection.
     */
    public static void injectGetAccountDeletionEligibility(SettingsActivity settingsActivity, AccountDeletionChecker accountDeletionChecker) {
        settingsActivity.getAccountDeletionEligibility = accountDeletionChecker;
    }

    /**
     * The member has the same name as its type with a lower-case first letter. It holds the
     * GetEvveTraOnBoardingSteps instance itself, not a list of steps.
     */
    public static void injectGetEvveTraOnBoardingSteps(SettingsActivity settingsActivity, GetEvveTraOnBoardingSteps getEvveTraOnBoardingSteps) {
        settingsActivity.getEvveTraOnBoardingSteps = getEvveTraOnBoardingSteps;
    }

    public static void injectImageLoader(SettingsActivity settingsActivity, ImageLoader2 imageLoader2) {
        settingsActivity.imageLoader = imageLoader2;
    }

    public static void injectLocationClient(SettingsActivity settingsActivity, LocationClient locationClient) {
        settingsActivity.locationClient = locationClient;
    }

    public static void injectPhoenixFeatureProvider(SettingsActivity settingsActivity, PhoenixFeatureProvider phoenixFeatureProvider) {
        settingsActivity.phoenixFeatureProvider = phoenixFeatureProvider;
    }

    public static void injectPowerBoostSwiperCardVisibleFacade(SettingsActivity settingsActivity, PowerBoostInterstitialController powerBoostInterstitialController) {
        // The PowerBoostInterstitialController is stored under the member name
        // powerBoostSwiperCardVisibleFacade.
        settingsActivity.powerBoostSwiperCardVisibleFacade = powerBoostInterstitialController;
    }

    public static void injectPrefs(SettingsActivity settingsActivity, Preferences preferences) {
        settingsActivity.prefs = preferences;
    }

    /**
     * A RateCardTimerCache is stored in garteToTimerRepository. The member and the type
     * carry different names.
     */
    public static void injectGarteToTimerRepository(SettingsActivity settingsActivity, RateCardTimerCache rateCardTimerCache) {
        settingsActivity.garteToTimerRepository = rateCardTimerCache;
    }

    /**
     * Hands the swipe session marker to the activity's liveIndicatorRepo setter.
     */
    public static void injectLiveIndicatorState(SettingsActivity settingsActivity, SwipeMarker liveIndicatorState) {
        // Unlike the other inject methods, this calls a setter, so the member name and any checks
        // are decided by setLiveIndicatorRepo.
        settingsActivity.setLiveIndicatorRepo(liveIndicatorState);
    }

    public static void injectStopLiveSettingsOption(SettingsActivity settingsActivity, LiveSettingsOption liveSettingsOption) {
        settingsActivity.getClass();
    }

    /**
     * A null from the provider is stored as is, because nothing here checks the value.
     */
    public static void injectSwipeCountManager(SettingsActivity settingsActivity, SwipeCountManager swipeCountManager) {
        settingsActivity.swipeCountManager = swipeCountManager;
    }

    public static void injectUserSettingsManager(SettingsActivity settingsActivity, UserSettingsManager userSettingsManager) {
        // Like the other field-writing methods, this replaces the member on every call, so
        // injecting twice leaves the later UserSettingsManager in place.
        settingsActivity.userSettingsManager = userSettingsManager;
    }
}
