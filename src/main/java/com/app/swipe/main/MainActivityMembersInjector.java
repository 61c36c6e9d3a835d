/*
 * Fills the injected fields of a MainActivity from twenty-four providers captured at construction.
 * injectMembers resolves each provider once per call. The first fourteen values go through the
 * shared static setters of ActivityMembersInjector, the same ones MatchActivityMembersInjector
 * uses, and the remaining ten go through this class's own static setters. Two providers have the
 * same type, ProfileRepository, and feed two separate fields. Apart from the provider references
 * nothing is kept between calls, so each injection gets whatever the providers return at that
 * moment.
 */
package com.app.swipe.main;

import com.aa.swipe.ads.SwipeCountManager;
import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.billing.client.BillingClient;
import com.aa.swipe.consent.db.ConsentCategoryDao;
import com.aa.swipe.consent.db.ConsentPartnerDao;
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao;
import com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager;
import com.aa.swipe.database.settings.manager.UserSettingsManager;
import com.aa.swipe.interstitial.InterstitialManager;
import com.aa.swipe.main.MemberManager;
import com.aa.swipe.welsania.domain.WelsaniaBannerController;
import com.aa.swipe.nav.config.NavConfigSource;
import com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher;
import com.aa.swipe.network.domains.counts.provider.CountsRepository;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.realtime.RtnManager;
import com.aa.swipe.session.manager.SessionManager;
import com.elvodex.util.FeatureFlagHelper;
import com.elvodex.util.Preferences;
import scope.ScopeManager;

public final class MainActivityMembersInjector implements dagger.MembersInjector<MainActivity> {
   /**
    * From here through eventTrackingManagerProvider, the fourteen providers mirror
    * MatchActivityMembersInjector and feed the shared setters; the ten after them feed fields
    * found only on MainActivity.
    */
   private final dagger.internal.Provider<SessionManager> sessionManagerProvider;

   private final dagger.internal.Provider<RtnManager> rtnManagerProvider;

   private final dagger.internal.Provider<MemberManager> memberManagerProvider;

   private final dagger.internal.Provider<OffensivePhrasesManager> offensivePhrasesManagerProvider;

   private final dagger.internal.Provider<ConsentCategoryDao> consentCategoryDaoProvider;

   private final dagger.internal.Provider<ConsentPartnerDao> consentPartnerDaoProvider;

   private final dagger.internal.Provider<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider;

   private final dagger.internal.Provider<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider;

   private final dagger.internal.Provider<ScopeManager> scopeManagerProvider;

   private final dagger.internal.Provider<NotifyClient> notifyClientProvider;

   private final dagger.internal.Provider<WelsaniaBannerController> welsaNiaProvider;

   private final dagger.internal.Provider<UserIdProvider> userIdProvider;

   /**
    * This is one of two ProfileRepository providers. This one ends up in setAffinityProfileRepo,
    * while profileRepoProvider fills MainActivity.profileRepo. Keep them apart when editing,
    * because their types cannot tell them apart.
    */
   private final dagger.internal.Provider<ProfileRepository> affinityProfileRepoProvider;

   private final dagger.internal.Provider<EventTrackingManager> eventTrackingManagerProvider;

   /**
    * Supplies the Preferences value, the first of the ten providers specific to MainActivity.
    */
   private final dagger.internal.Provider<Preferences> prefsProvider;

   private final dagger.internal.Provider<InterstitialManager> determineInterstitialHelperProvider;

   private final dagger.internal.Provider<SwipeCountManager> swipeCountManagerProvider;

   /**
    * Holds a provider of NavConfigSource; setNavConfigProvider later stores the resolved
    * NavConfigSource, not this provider, in the activity field of the same name.
    */
   private final dagger.internal.Provider<NavConfigSource> navConfigProvider;

   private final dagger.internal.Provider<PreferenceFlows> appConfigurationProvider;

   private final dagger.internal.Provider<BillingClient> billingClientProvider;

   /**
    * The second ProfileRepository provider, passed as the twenty-first constructor argument.
    */
   private final dagger.internal.Provider<ProfileRepository> profileRepoProvider;

   /**
    * Its resolved CountsRepository is stored in MainActivity.affinityCountsProvider.
    */
   private final dagger.internal.Provider<CountsRepository> affinityCountsProvider;

   private final dagger.internal.Provider<UserSettingsManager> userSettingsManagerProvider;

   /**
    * The last provider read by injectMembers.
    */
   private final dagger.internal.Provider<FeatureFlagHelper> featureFlagHelperProvider;

   /**
    * Arguments are positional and stored without null checks, so a null provider fails only when
    * injectMembers calls get() on it. The thirteenth and twenty-first parameters are both
    * Provider<ProfileRepository>, so swapping them compiles and silently exchanges the two
    * repository fields; every other parameter has a distinct type.
    */
   public MainActivityMembersInjector(dagger.internal.Provider<SessionManager> sessionManagerProvider,
                                      dagger.internal.Provider<RtnManager> rtnManagerProvider, dagger.internal.Provider<MemberManager> memberManagerProvider,
                                      dagger.internal.Provider<OffensivePhrasesManager> offensivePhrasesManagerProvider,
                                      dagger.internal.Provider<ConsentCategoryDao> consentCategoryDaoProvider,
                                      dagger.internal.Provider<ConsentPartnerDao> consentPartnerDaoProvider,
                                      dagger.internal.Provider<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider,
                                      dagger.internal.Provider<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider,
                                      dagger.internal.Provider<ScopeManager> scopeManagerProvider, dagger.internal.Provider<NotifyClient> notifyClientProvider,
                                      dagger.internal.Provider<WelsaniaBannerController> welsaNiaProvider,
                                      dagger.internal.Provider<UserIdProvider> userIdProvider,
                                      dagger.internal.Provider<ProfileRepository> affinityProfileRepoProvider,
                                      dagger.internal.Provider<EventTrackingManager> eventTrackingManagerProvider,
                                      dagger.internal.Provider<Preferences> prefsProvider,
                                      dagger.internal.Provider<InterstitialManager> determineInterstitialHelperProvider,
                                      dagger.internal.Provider<SwipeCountManager> swipeCountManagerProvider,
                                      dagger.internal.Provider<NavConfigSource> navConfigProvider,
                                      dagger.internal.Provider<PreferenceFlows> appConfigurationProvider,
                                      dagger.internal.Provider<BillingClient> billingClientProvider,
                                      dagger.internal.Provider<ProfileRepository> profileRepoProvider,
                                      dagger.internal.Provider<CountsRepository> affinityCountsProvider,
                                      dagger.internal.Provider<UserSettingsManager> userSettingsManagerProvider,
                                      dagger.internal.Provider<FeatureFlagHelper> featureFlagHelperProvider) {
      // Each field takes the parameter of the same name; for the two ProfileRepository providers,
      // a crossed assignment here would compile and swap the repositories.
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
      this.prefsProvider = prefsProvider;
      this.determineInterstitialHelperProvider = determineInterstitialHelperProvider;
      this.swipeCountManagerProvider = swipeCountManagerProvider;
      this.navConfigProvider = navConfigProvider;
      this.appConfigurationProvider = appConfigurationProvider;
      this.billingClientProvider = billingClientProvider;
      this.profileRepoProvider = profileRepoProvider;
      this.affinityCountsProvider = affinityCountsProvider;
      this.userSettingsManagerProvider = userSettingsManagerProvider;
      this.featureFlagHelperProvider = featureFlagHelperProvider;
   }

  /**
   * Each get() runs exactly once, in this order. If one throws, the fields already set keep their
   * new values and the later ones stay untouched. A second call overwrites every field with what
   * the providers return at that time.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // The shared setters come first, in the same order as
    // MatchActivityMembersInjector.injectMembers.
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
    com.aa.swipe.core.ActivityMembersInjector.setUserId(instance, userIdProvider.get());
    // Receives the value of the thirteenth constructor argument, not profileRepoProvider.
    com.aa.swipe.core.ActivityMembersInjector.setAffinityProfileRepo(instance, affinityProfileRepoProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setEventTrackingManager(instance, eventTrackingManagerProvider.get());
    // From here on, each field is specific to MainActivity and goes through a static setter of
    // this class.
    setPrefs(instance, prefsProvider.get());
    setDetermineInterstitialHelper(instance, determineInterstitialHelperProvider.get());
    setSwipeCountManager(instance, swipeCountManagerProvider.get());
    setNavConfigProvider(instance, navConfigProvider.get());
    setAppConfiguration(instance, appConfigurationProvider.get());
    setBillingClient(instance, billingClientProvider.get());
    // Both repository fields can receive the same object if the two providers return one; nothing
    // here compares or deduplicates them.
    setProfileRepo(instance, profileRepoProvider.get());
    setAffinityCountsProvider(instance, affinityCountsProvider.get());
    setUserSettingsManager(instance, userSettingsManagerProvider.get());
    // This is the last assignment, so an exception from any earlier get() leaves featureFlagHelper
    // unset.
    setFeatureFlagHelper(instance, featureFlagHelperProvider.get());
  }

   /**
    * Each setter below is a single public static assignment, so it can be called without an
    * injector and stores null as is; a later injectMembers call replaces whatever was set.
    */
   public static void setAffinityCountsProvider(MainActivity instance,
         CountsRepository affinityCountsProvider) {
      instance.affinityCountsProvider = affinityCountsProvider;
   }

   /**
    * Stores the PreferenceFlows value under the field name appConfiguration.
    */
   public static void setAppConfiguration(MainActivity instance,
         PreferenceFlows appConfiguration) {
      instance.appConfiguration = appConfiguration;
   }

   /**
    * A plain assignment of the BillingClient; no method is called on it here.
    */
   public static void setBillingClient(MainActivity instance, BillingClient billingClient) {
      instance.billingClient = billingClient;
   }

   /**
    * Stores an InterstitialManager in the field determineInterstitialHelper.
    */
   public static void setDetermineInterstitialHelper(MainActivity instance,
         InterstitialManager determineInterstitialHelper) {
      instance.determineInterstitialHelper = determineInterstitialHelper;
   }

   public static void setFeatureFlagHelper(MainActivity instance,
         FeatureFlagHelper featureFlagHelper) {
      instance.featureFlagHelper = featureFlagHelper;
   }

   public static void setNavConfigProvider(MainActivity instance,
         NavConfigSource navConfigProvider) {
      instance.navConfigProvider = navConfigProvider;
   }

   public static void setPrefs(MainActivity instance, Preferences prefs) {
      instance.prefs = prefs;
   }

   /**
    * Fills profileRepo only; affinityProfileRepo is written by
    * ActivityMembersInjector.setAffinityProfileRepo from the other provider.
    */
   public static void setProfileRepo(MainActivity instance, ProfileRepository profileRepo) {
      instance.profileRepo = profileRepo;
   }

   public static void setSwipeCountManager(MainActivity instance,
         SwipeCountManager swipeCountManager) {
      instance.swipeCountManager = swipeCountManager;
   }

   public static void setUserSettingsManager(MainActivity instance,
         UserSettingsManager userSettingsManager) {
      instance.userSettingsManager = userSettingsManager;
   }
}
