package com.aa.swipe.swiper.view.single;

import Sn.b_2;

import app.flags.ImageAdapter;

import com.app.swipe.main.MemberManager;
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

import fo.e_2;

/**
 * Takes eighteen dependencies, but this class has static inject methods for only four
 * SingleUserActivity fields: appConfiguration, imageLoader, attributeImageAdapter and
 * swiperUserUtilFactory.
 */
public final class SingleUserActivityMembersInjector implements b_2<SingleUserActivity> {

  private final e_2<SessionManager> sessionManagerProvider;

  private final e_2<RtnManager> rtnManagerProvider;

  private final e_2<MemberManager> memberManagerProvider;

  private final e_2<OffensivePhrasesManager> offensivePhrasesManagerProvider;

  private final e_2<ConsentCategoryDao> consentCategoryDaoProvider;

  private final e_2<ConsentPartnerDao> consentPartnerDaoProvider;

  private final e_2<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider;

  private final e_2<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider;

  private final e_2<ScopeManager> scopeManagerProvider;

  private final e_2<NotifyClient> notifyClientProvider;

  private final e_2<WelsaniaBannerController> welsaNiaProvider;

  private final e_2<UserIdProvider> userIdProvider;

  private final e_2<ProfileRepository> affinityProfileRepoProvider;

  private final e_2<EventTrackingManager> eventTrackingManagerProvider;

  private final e_2<PreferenceFlows> appConfigurationProvider;

  private final e_2<ImageLoader2> imageLoaderProvider;

  private final e_2<ImageAdapter> attributeImageAdapterProvider;

  private final e_2<SwiperCardViewModel.SwiperCardViewModelFactory> swiperUserUtilFactoryProvider;

  /**
   * Arguments are stored in the order given and none are read here. Every type argument is
   * distinct, so a swapped argument is a compile error rather than a silent misassignment.
   */
  public SingleUserActivityMembersInjector(e_2<SessionManager> sessionManagerProvider,
      e_2<RtnManager> rtnManagerProvider, e_2<MemberManager> memberManagerProvider,
      e_2<OffensivePhrasesManager> offensivePhrasesManagerProvider,
      e_2<ConsentCategoryDao> consentCategoryDaoProvider,
      e_2<ConsentPartnerDao> consentPartnerDaoProvider,
      e_2<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider,
      e_2<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider,
      e_2<ScopeManager> scopeManagerProvider, e_2<NotifyClient> notifyClientProvider,
      e_2<WelsaniaBannerController> welsaNiaProvider,
      e_2<UserIdProvider> userIdProvider,
      e_2<ProfileRepository> affinityProfileRepoProvider,
      e_2<EventTrackingManager> eventTrackingManagerProvider,
      e_2<PreferenceFlows> appConfigurationProvider,
      e_2<ImageLoader2> imageLoaderProvider,
      e_2<ImageAdapter> attributeImageAdapterProvider,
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
    this.appConfigurationProvider = appConfigurationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.attributeImageAdapterProvider = attributeImageAdapterProvider;
    this.swiperUserUtilFactoryProvider = swiperUserUtilFactoryProvider;
  }

  /**
   * Sets only this field and overwrites any earlier value. Null is stored as is.
   */
  public static void injectAppConfiguration(SingleUserActivity instance,
      PreferenceFlows appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectImageLoader(SingleUserActivity instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAttributeImageAdapter(SingleUserActivity instance,
      ImageAdapter attributeImageAdapter) {
    instance.attributeImageAdapter = attributeImageAdapter;
  }

  /**
   * The field and parameter names differ from the factory type's name. The SingleUserActivity
   * field must keep this name for the assignment to compile.
   */
  public static void injectSwiperUserUtilFactory(SingleUserActivity instance,
      SwiperCardViewModel.SwiperCardViewModelFactory swiperUserUtilFactory) {
    instance.swiperUserUtilFactory = swiperUserUtilFactory;
  }
}
