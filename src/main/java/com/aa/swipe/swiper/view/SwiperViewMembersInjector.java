/*
 * Dagger members injector for SwiperFragment that fills sixteen fields, one per provider, calling
 * each provider's get() once per injectMembers call. Fifteen fields go through this class's static
 * inject methods, which callers may also use alone. navInstance is written directly because no
 * static method exists for it. Constructor parameters, fields and injectMembers lines share one
 * order, so a new dependency needs edits in all three places.
 */
package com.aa.swipe.swiper.view;

import dagger.MembersInjector;

import features.PhoenixFeatureProvider;

import app.nav.menu.NavMenuSelector;
import app.notes.visibility.NotesVisibility;

import com.aa.swipe.ads.AdsManager;
import com.aa.swipe.ads.SwipeCountManager;
import com.aa.swipe.ads.UpsellAdsChecker;
import com.aa.swipe.advancedfilters.domain.AdvancedFilterAvailabilityUseCase;
import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.core.configuration.ConfigManager;
import com.aa.swipe.interstitial.domain.PortalInterstitialsStore;
import com.aa.swipe.location.LocationClient;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.main.MemberManager;
import com.app.swipe.main.PreferenceFlows;
import com.elvodex.util.Preferences;

import dagger.internal.Provider;

public final class SwiperViewMembersInjector implements MembersInjector<SwiperFragment> {
  /**
   * Provider of the fragment's UserIdProvider dependency. Its get() returns the UserIdProvider
   * object, not an id.
   */
  private final Provider<UserIdProvider> userIdProvider;

  /**
   * Supplies the NavMenuSelector that is assigned directly to navInstance.
   */
  private final Provider<NavMenuSelector> navInstanceProvider;

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * Provides the PreferenceFlows for the fragment's appConfiguration field.
   */
  private final Provider<PreferenceFlows> appConfigurationProvider;

  private final Provider<EventTrackingManager> eventTrackingManagerProvider;

  private final Provider<LocationClient> locationClientProvider;

  /**
   * Provides the NotesVisibility for notesHelper.
   */
  private final Provider<NotesVisibility> notesHelperProvider;

  private final Provider<MemberManager> memberManagerProvider;

  /**
   * Provides the AdvancedFilterAvailabilityUseCase that is stored as
   * advancedFiltersAvailableUseCase.
   */
  private final Provider<AdvancedFilterAvailabilityUseCase> advancedFiltersAvailableUseCaseProvider;

  private final Provider<NotifyClient> notifyClientProvider;

  /**
   * Provides an UpsellAdsChecker object that is stored as isUpsellAdsEnabled. The stored value is
   * a checker object, not a boolean.
   */
  private final Provider<UpsellAdsChecker> isUpsellAdsEnabledProvider;

  private final Provider<PhoenixFeatureProvider> phoenixFeatureProvider;

  /**
   * Supplies AdsManager.AdsManagerFactory, so the fragment receives the factory and not an
   * AdsManager.
   */
  private final Provider<AdsManager.AdsManagerFactory> adManagerFactoryProvider;

  /**
   * Provides the PortalInterstitialsStore that is stored as retrievePortalInterstitials.
   */
  private final Provider<PortalInterstitialsStore> retrievePortalInterstitialsProvider;

  private final Provider<Preferences> prefsProvider;

  private final Provider<SwipeCountManager> swipeCountManagerProvider;

  /**
   * Only stores the sixteen providers. Nothing is fetched until injectMembers runs.
   */
  public SwiperViewMembersInjector(Provider<UserIdProvider> userIdProvider,
      Provider<NavMenuSelector> navInstanceProvider,
      Provider<ConfigManager> configManagerProvider,
      Provider<PreferenceFlows> appConfigurationProvider,
      Provider<EventTrackingManager> eventTrackingManagerProvider,
      Provider<LocationClient> locationClientProvider,
      Provider<NotesVisibility> notesHelperProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<AdvancedFilterAvailabilityUseCase> advancedFiltersAvailableUseCaseProvider,
      Provider<NotifyClient> notifyClientProvider,
      Provider<UpsellAdsChecker> isUpsellAdsEnabledProvider,
      Provider<PhoenixFeatureProvider> phoenixFeatureProvider,
      Provider<AdsManager.AdsManagerFactory> adManagerFactoryProvider,
      Provider<PortalInterstitialsStore> retrievePortalInterstitialsProvider,
      Provider<Preferences> prefsProvider, Provider<SwipeCountManager> swipeCountManagerProvider) {
    this.userIdProvider = userIdProvider;
    this.navInstanceProvider = navInstanceProvider;
    this.configManagerProvider = configManagerProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.eventTrackingManagerProvider = eventTrackingManagerProvider;
    this.locationClientProvider = locationClientProvider;
    this.notesHelperProvider = notesHelperProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.advancedFiltersAvailableUseCaseProvider = advancedFiltersAvailableUseCaseProvider;
    this.notifyClientProvider = notifyClientProvider;
    this.isUpsellAdsEnabledProvider = isUpsellAdsEnabledProvider;
    this.phoenixFeatureProvider = phoenixFeatureProvider;
    this.adManagerFactoryProvider = adManagerFactoryProvider;
    this.retrievePortalInterstitialsProvider = retrievePortalInterstitialsProvider;
    this.prefsProvider = prefsProvider;
    this.swipeCountManagerProvider = swipeCountManagerProvider;
  }

  /**
   * Fields are set one at a time in this order. If a provider's get() throws, earlier fields keep
   * their new values and later fields are left as they were.
   */
  @Override
  public void injectMembers(SwiperFragment instance) {
    injectUserIdProvider(instance, userIdProvider.get());
    // Assigned inline because this class has no static helper for navInstance. Code that sets
    // fields through the helpers one by one must set navInstance itself.
    instance.navInstance = navInstanceProvider.get();
    injectConfigManager(instance, configManagerProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectEventTrackingManager(instance, eventTrackingManagerProvider.get());
    injectLocationClient(instance, locationClientProvider.get());
    injectNotesHelper(instance, notesHelperProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    injectAdvancedFiltersAvailableUseCase(instance, advancedFiltersAvailableUseCaseProvider.get());
    injectNotifyClient(instance, notifyClientProvider.get());
    injectIsUpsellAdsEnabled(instance, isUpsellAdsEnabledProvider.get());
    injectPhoenixFeature(instance, phoenixFeatureProvider.get());
    injectAdManagerFactory(instance, adManagerFactoryProvider.get());
    injectRetrievePortalInterstitials(instance, retrievePortalInterstitialsProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectSwipeCountManager(instance, swipeCountManagerProvider.get());
  }

  /**
   * Each static helper below writes exactly one field with the given value and does nothing else,
   * so calling one again overwrites the earlier value.
   */
  public static void injectAdManagerFactory(SwiperFragment instance,
      AdsManager.AdsManagerFactory adManagerFactory) {
    instance.adManagerFactory = adManagerFactory;
  }

  public static void injectAdvancedFiltersAvailableUseCase(SwiperFragment instance,
      AdvancedFilterAvailabilityUseCase advancedFiltersAvailableUseCase) {
    instance.advancedFiltersAvailableUseCase = advancedFiltersAvailableUseCase;
  }

  public static void injectAppConfiguration(SwiperFragment instance,
      PreferenceFlows appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectConfigManager(SwiperFragment instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectEventTrackingManager(SwiperFragment instance,
      EventTrackingManager eventTrackingManager) {
    instance.eventTrackingManager = eventTrackingManager;
  }

  /**
   * Takes the UpsellAdsChecker object itself. No check is run when it is stored.
   */
  public static void injectIsUpsellAdsEnabled(SwiperFragment instance,
      UpsellAdsChecker isUpsellAdsEnabled) {
    instance.isUpsellAdsEnabled = isUpsellAdsEnabled;
  }

  public static void injectLocationClient(SwiperFragment instance, LocationClient locationClient) {
    instance.locationClient = locationClient;
  }

  public static void injectMemberManager(SwiperFragment instance, MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  public static void injectNotesHelper(SwiperFragment instance, NotesVisibility notesHelper) {
    instance.notesHelper = notesHelper;
  }

  public static void injectNotifyClient(SwiperFragment instance, NotifyClient notifyClient) {
    instance.notifyClient = notifyClient;
  }

  /**
   * Writes the phoenixFeatureProvider field. The method name and field name differ, so search by
   * the field name when tracing it.
   */
  public static void injectPhoenixFeature(SwiperFragment instance,
      PhoenixFeatureProvider phoenixFeatureProvider) {
    instance.phoenixFeatureProvider = phoenixFeatureProvider;
  }

  /**
   * Sets prefs to a Preferences, the same type SwipeView receives through its own members
   * injector.
   */
  public static void injectPrefs(SwiperFragment instance, Preferences prefs) {
    instance.prefs = prefs;
  }

  /**
   * Writes the PortalInterstitialsStore into the field retrievePortalInterstitials.
   */
  public static void injectRetrievePortalInterstitials(SwiperFragment instance,
      PortalInterstitialsStore retrievePortalInterstitials) {
    instance.retrievePortalInterstitials = retrievePortalInterstitials;
  }

  public static void injectSwipeCountManager(SwiperFragment instance,
      SwipeCountManager swipeCountManager) {
    instance.swipeCountManager = swipeCountManager;
  }

  /**
   * Last of the helpers. Like the others, it can be called alone to set only the fragment's
   * userIdProvider field.
   */
  public static void injectUserIdProvider(SwiperFragment instance, UserIdProvider userIdProvider) {
    instance.userIdProvider = userIdProvider;
  }
}
