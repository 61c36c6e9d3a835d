/*
 * Sets the dependencies of a SingleUserActivity once the activity object exists. The constructor
 * stores eighteen providers. injectMembers calls each provider in turn and writes the results: the
 * first fourteen go through static setters on com.aa.swipe.core.ActivityMembersInjector, and the
 * last four go through this class's own static setters. The delegated group (session, realtime,
 * member, consent, navigation, notification and tracking objects) always runs before the image,
 * configuration and card-factory fields are written.
 */
package com.aa.swipe.swiper.view.single;

import dagger.MembersInjector;

import app.flags.ImageAdapter;

import com.aa.swipe.main.MemberManager;
import com.app.swipe.main.PreferenceFlows;

import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager;
import com.aa.swipe.consent.db.ConsentCategoryDao;
import com.aa.swipe.consent.db.ConsentPartnerDao;
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao;
import com.aa.swipe.image.ImageLoader2;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.welsania.domain.WelsaniaBannerController;
import com.aa.swipe.realtime.RtnManager;
import com.aa.swipe.session.manager.SessionManager;
import com.aa.swipe.swiper.view.SwiperCardViewModel;

import scope.ScopeManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Keeps only providers and no per-activity state, so the same injector can be reused for many
 * activities.
 */
public final class SingleUserActivityMembersInjector implements MembersInjector<SingleUserActivity> {

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RtnManager> rtnManagerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<OffensivePhrasesManager> offensivePhrasesManagerProvider;

  /**
   * The category, partner and partner-metadata DAOs each come from their own provider, so each
   * binding can be replaced independently.
   */
  private final Provider<ConsentCategoryDao> consentCategoryDaoProvider;

  private final Provider<ConsentPartnerDao> consentPartnerDaoProvider;

  private final Provider<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider;

  private final Provider<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider;

  private final Provider<ScopeManager> scopeManagerProvider;

  private final Provider<NotifyClient> notifyClientProvider;

  /**
   * Supplies a WelsaniaBannerController, which is handed on to setWelsaNia.
   */
  private final Provider<WelsaniaBannerController> welsaNiaProvider;

  /**
   * Supplies a UserIdProvider object, not an id value, and it is passed to setUserId.
   */
  private final Provider<UserIdProvider> userIdProvider;

  /**
   * Supplies a ProfileRepository, which is passed to setAffinityProfileRepo.
   */
  private final Provider<ProfileRepository> affinityProfileRepoProvider;

  private final Provider<EventTrackingManager> eventTrackingManagerProvider;

  private final Provider<PreferenceFlows> appConfigurationProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<ImageAdapter> attributeImageAdapterProvider;

  private final Provider<SwiperCardViewModel.SwiperCardViewModelFactory> swiperUserUtilFactoryProvider;

  /**
   * All eighteen parameter types differ, so swapping two arguments is caught at compile time
   * instead of wiring a dependency into the wrong field.
   */
  public SingleUserActivityMembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<RtnManager> rtnManagerProvider, Provider<MemberManager> memberManagerProvider,
      Provider<OffensivePhrasesManager> offensivePhrasesManagerProvider,
      Provider<ConsentCategoryDao> consentCategoryDaoProvider,
      Provider<ConsentPartnerDao> consentPartnerDaoProvider,
      Provider<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider,
      Provider<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider,
      Provider<ScopeManager> scopeManagerProvider, Provider<NotifyClient> notifyClientProvider,
      Provider<WelsaniaBannerController> welsaNiaProvider,
      Provider<UserIdProvider> userIdProvider,
      Provider<ProfileRepository> affinityProfileRepoProvider,
      Provider<EventTrackingManager> eventTrackingManagerProvider,
      Provider<PreferenceFlows> appConfigurationProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<ImageAdapter> attributeImageAdapterProvider,
      Provider<SwiperCardViewModel.SwiperCardViewModelFactory> swiperUserUtilFactoryProvider) {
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
    this.appConfigurationProvider = appConfigurationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.attributeImageAdapterProvider = attributeImageAdapterProvider;
    this.swiperUserUtilFactoryProvider = swiperUserUtilFactoryProvider;
  }

  @Override
  public void injectMembers(SingleUserActivity instance) {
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
    com.aa.swipe.core.ActivityMembersInjector.setAffinityProfileRepo(instance, affinityProfileRepoProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setEventTrackingManager(instance, eventTrackingManagerProvider.get());
    // From here on, the fields are written by this class's setters below rather than by
    // ActivityMembersInjector.
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAttributeImageAdapter(instance, attributeImageAdapterProvider.get());
    injectSwiperUserUtilFactory(instance, swiperUserUtilFactoryProvider.get());
  }

  public static void injectAppConfiguration(SingleUserActivity instance,
      PreferenceFlows appConfiguration) {
    // Direct field write with no null check, so a null from the provider is stored unchanged.
    instance.appConfiguration = appConfiguration;
  }

  public static void injectImageLoader(SingleUserActivity instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAttributeImageAdapter(SingleUserActivity instance,
      ImageAdapter attributeImageAdapter) {
    instance.attributeImageAdapter = attributeImageAdapter;
  }

  public static void injectSwiperUserUtilFactory(SingleUserActivity instance,
      SwiperCardViewModel.SwiperCardViewModelFactory swiperUserUtilFactory) {
    // The stored type is SwiperCardViewModel.SwiperCardViewModelFactory, even though the field is
    // named swiperUserUtilFactory.
    instance.swiperUserUtilFactory = swiperUserUtilFactory;
  }
}
