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

/**
 * Holds one provider per injectable dependency of MainActivity. Fields are declared in the same
 * order as the constructor parameters. The constructor only stores them and never asks any
 * provider for a value.
 */
public final class MainActivityMembersInjector implements Sn.b_2<MainActivity> {
   private final fo.e_2<SessionManager> sessionManagerProvider;

   private final fo.e_2<RtnManager> rtnManagerProvider;

   private final fo.e_2<MemberManager> memberManagerProvider;

   private final fo.e_2<OffensivePhrasesManager> offensivePhrasesManagerProvider;

   private final fo.e_2<ConsentCategoryDao> consentCategoryDaoProvider;

   private final fo.e_2<ConsentPartnerDao> consentPartnerDaoProvider;

   private final fo.e_2<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider;

   private final fo.e_2<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider;

   private final fo.e_2<ScopeManager> scopeManagerProvider;

   private final fo.e_2<NotifyClient> notifyClientProvider;

   private final fo.e_2<WelsaniaBannerController> welsaNiaProvider;

   private final fo.e_2<UserIdProvider> userIdProvider;

   private final fo.e_2<ProfileRepository> affinityProfileRepoProvider;

   private final fo.e_2<EventTrackingManager> eventTrackingManagerProvider;

   private final fo.e_2<Preferences> prefsProvider;

   private final fo.e_2<InterstitialManager> determineInterstitialHelperProvider;

   private final fo.e_2<SwipeCountManager> swipeCountManagerProvider;

   private final fo.e_2<NavConfigSource> navConfigProvider;

   private final fo.e_2<PreferenceFlows> appConfigurationProvider;

   private final fo.e_2<BillingClient> billingClientProvider;

   private final fo.e_2<ProfileRepository> profileRepoProvider;

   private final fo.e_2<CountsRepository> affinityCountsProvider;

   private final fo.e_2<UserSettingsManager> userSettingsManagerProvider;

   private final fo.e_2<FeatureFlagHelper> featureFlagHelperProvider;

   /**
    * Arguments are matched by position. affinityProfileRepoProvider and profileRepoProvider share
    * the type ProfileRepository, so swapping them at a call site still compiles. Keep every caller
    * aligned with this exact order.
    */
   public MainActivityMembersInjector(fo.e_2<SessionManager> sessionManagerProvider,
                                      fo.e_2<RtnManager> rtnManagerProvider, fo.e_2<MemberManager> memberManagerProvider,
                                      fo.e_2<OffensivePhrasesManager> offensivePhrasesManagerProvider,
                                      fo.e_2<ConsentCategoryDao> consentCategoryDaoProvider,
                                      fo.e_2<ConsentPartnerDao> consentPartnerDaoProvider,
                                      fo.e_2<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider,
                                      fo.e_2<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider,
                                      fo.e_2<ScopeManager> scopeManagerProvider, fo.e_2<NotifyClient> notifyClientProvider,
                                      fo.e_2<WelsaniaBannerController> welsaNiaProvider,
                                      fo.e_2<UserIdProvider> userIdProvider,
                                      fo.e_2<ProfileRepository> affinityProfileRepoProvider,
                                      fo.e_2<EventTrackingManager> eventTrackingManagerProvider,
                                      fo.e_2<Preferences> prefsProvider,
                                      fo.e_2<InterstitialManager> determineInterstitialHelperProvider,
                                      fo.e_2<SwipeCountManager> swipeCountManagerProvider,
                                      fo.e_2<NavConfigSource> navConfigProvider,
                                      fo.e_2<PreferenceFlows> appConfigurationProvider,
                                      fo.e_2<BillingClient> billingClientProvider,
                                      fo.e_2<ProfileRepository> profileRepoProvider,
                                      fo.e_2<CountsRepository> affinityCountsProvider,
                                      fo.e_2<UserSettingsManager> userSettingsManagerProvider,
                                      fo.e_2<FeatureFlagHelper> featureFlagHelperProvider) {
      // Plain assignments with no null check: a null provider is accepted here as is.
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
    * Despite its name, this stores a CountsRepository instance, not a provider, into
    * MainActivity.affinityCountsProvider.
    */
   public static void setAffinityCountsProvider(MainActivity instance,
         CountsRepository affinityCountsProvider) {
      instance.affinityCountsProvider = affinityCountsProvider;
   }

   /**
    * Each static setter writes straight into a MainActivity field, so those fields must stay
    * visible to the com.app.swipe.main package. Values are stored unchecked, and a later call
    * replaces the earlier value, null included.
    */
   public static void setAppConfiguration(MainActivity instance,
         PreferenceFlows appConfiguration) {
      instance.appConfiguration = appConfiguration;
   }

   public static void setBillingClient(MainActivity instance, BillingClient billingClient) {
      instance.billingClient = billingClient;
   }

   /**
    * The field determineInterstitialHelper holds an InterstitialManager. Renaming either the field
    * or the type means editing this setter too.
    */
   public static void setDetermineInterstitialHelper(MainActivity instance,
         InterstitialManager determineInterstitialHelper) {
      instance.determineInterstitialHelper = determineInterstitialHelper;
   }

   public static void setFeatureFlagHelper(MainActivity instance,
         FeatureFlagHelper featureFlagHelper) {
      instance.featureFlagHelper = featureFlagHelper;
   }

   /**
    * Stores a NavConfigSource instance, not a provider. The field keeps the name
    * navConfigProvider.
    */
   public static void setNavConfigProvider(MainActivity instance,
         NavConfigSource navConfigProvider) {
      instance.navConfigProvider = navConfigProvider;
   }

   public static void setPrefs(MainActivity instance, Preferences prefs) {
      instance.prefs = prefs;
   }

   /**
    * Fills MainActivity.profileRepo. It is the only setter here that takes a ProfileRepository,
    * although the class holds two providers of that type.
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
