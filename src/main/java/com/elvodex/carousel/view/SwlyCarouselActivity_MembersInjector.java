/*
 * Populates a SwlyCarouselActivity with seventeen dependencies, each drawn from a provider
 * captured in the constructor. injectMembers resolves the providers in their declaration order. It
 * hands the first fourteen values to static setters on com.aa.swipe.core.ActivityMembersInjector.
 * It writes the last three (image loader, PreferenceFlows and the swiper card view-model factory)
 * through this class's own static inject methods. Providers are only stored at construction; no
 * get() runs until injectMembers is called.
 */
package com.elvodex.carousel.view;

import dagger.MembersInjector;

import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.consent.db.ConsentPartnerDao;
import com.aa.swipe.main.MemberManager;
import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.swiper.view.SwiperCardViewModel;

import scope.ScopeManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwlyCarouselActivity_MembersInjector implements MembersInjector<SwlyCarouselActivity> {
  private final Provider<com.aa.swipe.session.manager.SessionManager> sessionManagerProvider;

  private final Provider<com.aa.swipe.realtime.RtnManager> rtnManagerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager> offensivePhrasesManagerProvider;

  private final Provider<com.aa.swipe.consent.db.ConsentCategoryDao> consentCategoryDaoProvider;

  private final Provider<ConsentPartnerDao> consentPartnerDaoProvider;

  private final Provider<com.aa.swipe.consent.db.ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider;

  private final Provider<com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider;

  private final Provider<ScopeManager> scopeManagerProvider;

  private final Provider<com.aa.swipe.notify.NotifyClient> notifyClientProvider;

  /**
   * Field name kept as is; its provider yields a WelsaniaBannerController, which injectMembers
   * hands to setWelsaNia.
   */
  private final Provider<com.aa.swipe.welsania.domain.WelsaniaBannerController> welsaNiaProvider;

  /**
   * This field holds a Provider whose get() yields a UserIdProvider, despite the name matching
   * that type; the result goes to setUserId.
   */
  private final Provider<com.aa.swipe.network.id.UserIdProvider> userIdProvider;

  /**
   * Yields a ProfileRepository, passed to setAffinityProfileRepo, so the setter name and the type
   * differ.
   */
  private final Provider<ProfileRepository> affinityProfileRepoProvider;

  private final Provider<EventTrackingManager> eventTrackingManagerProvider;

  private final Provider<com.aa.swipe.image.ImageLoader2> imageLoaderProvider;

  /**
   * Yields a PreferenceFlows instance, which ends up in the activity's appConfiguration field.
   */
  private final Provider<PreferenceFlows> appConfigurationProvider;

  /**
   * Yields a SwiperCardViewModelFactory, stored in the activity's swiperUserUtilFactory field.
   */
  private final Provider<SwiperCardViewModel.SwiperCardViewModelFactory> swiperUserUtilFactoryProvider;

  /**
   * Every parameter type is distinct, so passing two providers in the wrong order fails to compile
   * rather than wiring the wrong dependency. The constructor only assigns; it calls no provider.
   */
  public SwlyCarouselActivity_MembersInjector(
      Provider<com.aa.swipe.session.manager.SessionManager> sessionManagerProvider,
      Provider<com.aa.swipe.realtime.RtnManager> rtnManagerProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager> offensivePhrasesManagerProvider,
      Provider<com.aa.swipe.consent.db.ConsentCategoryDao> consentCategoryDaoProvider,
      Provider<ConsentPartnerDao> consentPartnerDaoProvider,
      Provider<com.aa.swipe.consent.db.ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider,
      Provider<com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider,
      Provider<ScopeManager> scopeManagerProvider,
      Provider<com.aa.swipe.notify.NotifyClient> notifyClientProvider,
      Provider<com.aa.swipe.welsania.domain.WelsaniaBannerController> welsaNiaProvider,
      Provider<com.aa.swipe.network.id.UserIdProvider> userIdProvider,
      Provider<ProfileRepository> affinityProfileRepoProvider,
      Provider<EventTrackingManager> eventTrackingManagerProvider,
      Provider<com.aa.swipe.image.ImageLoader2> imageLoaderProvider,
      Provider<PreferenceFlows> appConfigurationProvider,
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
    this.imageLoaderProvider = imageLoaderProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.swiperUserUtilFactoryProvider = swiperUserUtilFactoryProvider;
  }

  /**
   * Each call invokes get() once per provider, seventeen calls in all. If any get() throws, the
   * fields already set stay set and the rest stay untouched. Calling it twice on one activity
   * overwrites every field again.
   */
  @Override
  public void injectMembers(SwlyCarouselActivity instance) {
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
    // From here on the assignments are done by this class rather than ActivityMembersInjector.
    // They run after all fourteen shared setters, so those fields already hold values when these
    // three are written.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectSwiperUserUtilFactory(instance, swiperUserUtilFactoryProvider.get());
  }

  /**
   * Public and static so a single field can be set without going through providers. The argument
   * is stored without any check, and the target field cannot be private for this same-package
   * write to compile.
   */
  public static void injectAppConfiguration(SwlyCarouselActivity instance,
      PreferenceFlows appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  /**
   * Same direct-write rule as injectAppConfiguration; replaces any image loader already on the
   * activity.
   */
  public static void injectImageLoader(SwlyCarouselActivity instance,
      com.aa.swipe.image.ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Same direct-write rule; stores the factory as given, under the field name
   * swiperUserUtilFactory.
   */
  public static void injectSwiperUserUtilFactory(SwlyCarouselActivity instance,
      SwiperCardViewModel.SwiperCardViewModelFactory swiperUserUtilFactory) {
    instance.swiperUserUtilFactory = swiperUserUtilFactory;
  }
}
