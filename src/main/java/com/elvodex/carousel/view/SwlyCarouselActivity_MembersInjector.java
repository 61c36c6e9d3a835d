package com.elvodex.carousel.view;

import dagger.MembersInjector;

import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.consent.db.ConsentPartnerDao;
import com.app.swipe.main.MemberManager;
import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.swiper.view.SwiperCardViewModel;

import scope.ScopeManager;

import fo.e_2;

/**
 * Holds seventeen suppliers, one for each constructor argument. Only appConfiguration, imageLoader
 * and swiperUserUtilFactory get static setters in this class. Each setter writes its field without
 * using the matching supplier.
 */
public final class SwlyCarouselActivity_MembersInjector implements MembersInjector<SwlyCarouselActivity> {
  private final e_2<com.aa.swipe.session.manager.SessionManager> sessionManagerProvider;

  private final e_2<com.aa.swipe.realtime.RtnManager> rtnManagerProvider;

  private final e_2<MemberManager> memberManagerProvider;

  private final e_2<com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager> offensivePhrasesManagerProvider;

  private final e_2<com.aa.swipe.consent.db.ConsentCategoryDao> consentCategoryDaoProvider;

  private final e_2<ConsentPartnerDao> consentPartnerDaoProvider;

  private final e_2<com.aa.swipe.consent.db.ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider;

  private final e_2<com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider;

  private final e_2<ScopeManager> scopeManagerProvider;

  private final e_2<com.aa.swipe.notify.NotifyClient> notifyClientProvider;

  private final e_2<com.aa.swipe.welsania.domain.WelsaniaBannerController> welsaNiaProvider;

  private final e_2<com.aa.swipe.network.id.UserIdProvider> userIdProvider;

  private final e_2<ProfileRepository> affinityProfileRepoProvider;

  private final e_2<EventTrackingManager> eventTrackingManagerProvider;

  private final e_2<com.aa.swipe.image.ImageLoader2> imageLoaderProvider;

  private final e_2<PreferenceFlows> appConfigurationProvider;

  private final e_2<SwiperCardViewModel.SwiperCardViewModelFactory> swiperUserUtilFactoryProvider;

  /**
   * Each supplier is stored exactly as passed, with no null check or copy. Every parameter has a
   * different element type, so the compiler rejects a call that passes two of them in swapped
   * places.
   */
  public SwlyCarouselActivity_MembersInjector(
      e_2<com.aa.swipe.session.manager.SessionManager> sessionManagerProvider,
      e_2<com.aa.swipe.realtime.RtnManager> rtnManagerProvider,
      e_2<MemberManager> memberManagerProvider,
      e_2<com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager> offensivePhrasesManagerProvider,
      e_2<com.aa.swipe.consent.db.ConsentCategoryDao> consentCategoryDaoProvider,
      e_2<ConsentPartnerDao> consentPartnerDaoProvider,
      e_2<com.aa.swipe.consent.db.ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider,
      e_2<com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider,
      e_2<ScopeManager> scopeManagerProvider,
      e_2<com.aa.swipe.notify.NotifyClient> notifyClientProvider,
      e_2<com.aa.swipe.welsania.domain.WelsaniaBannerController> welsaNiaProvider,
      e_2<com.aa.swipe.network.id.UserIdProvider> userIdProvider,
      e_2<ProfileRepository> affinityProfileRepoProvider,
      e_2<EventTrackingManager> eventTrackingManagerProvider,
      e_2<com.aa.swipe.image.ImageLoader2> imageLoaderProvider,
      e_2<PreferenceFlows> appConfigurationProvider,
      e_2<SwiperCardViewModel.SwiperCardViewModelFactory> swiperUserUtilFactoryProvider) {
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
   * This writes the field directly, so SwlyCarouselActivity must keep appConfiguration non-private
   * and in this package. A null value is stored as is, and a repeat call replaces the earlier
   * value. The field holds a PreferenceFlows even though it is named appConfiguration.
   */
  public static void injectAppConfiguration(SwlyCarouselActivity instance,
      PreferenceFlows appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectImageLoader(SwlyCarouselActivity instance,
      com.aa.swipe.image.ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * The setter and field are named swiperUserUtilFactory, but the value is a
   * SwiperCardViewModelFactory. The compiler checks only the type, so renaming one side requires
   * renaming the other.
   */
  public static void injectSwiperUserUtilFactory(SwlyCarouselActivity instance,
      SwiperCardViewModel.SwiperCardViewModelFactory swiperUserUtilFactory) {
    instance.swiperUserUtilFactory = swiperUserUtilFactory;
  }
}
