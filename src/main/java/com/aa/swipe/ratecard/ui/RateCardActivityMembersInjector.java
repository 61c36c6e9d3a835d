package com.aa.swipe.ratecard.ui;

import Sn.b_2;

import com.aa.swipe.consent.db.ConsentPartnerDao;
import com.aa.swipe.location.LocationClient;
import com.app.swipe.main.MemberManager;
import com.aa.swipe.nav.option.BaseNavMenuOptions;
import com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.notify.NotifyClient;

import fo.e_2;

/**
 * Provider set for RateCardActivity: the shared fourteen in the same order as the other activity
 * injectors, then the location client and the nav menu resolver.
 */
public final class RateCardActivityMembersInjector implements b_2<RateCardActivity> {
  private final e_2<com.aa.swipe.session.manager.SessionManager> sessionManagerProvider;
  private final e_2<com.aa.swipe.realtime.RtnManager> rtnManagerProvider;
  private final e_2<MemberManager> memberManagerProvider;
  private final e_2<com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager> offensivePhrasesManagerProvider;
  private final e_2<com.aa.swipe.consent.db.ConsentCategoryDao> consentCategoryDaoProvider;
  private final e_2<ConsentPartnerDao> consentPartnerDaoProvider;
  private final e_2<com.aa.swipe.consent.db.ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider;
  private final e_2<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider;
  private final e_2<scope.ScopeManager> scopeManagerProvider;
  private final e_2<NotifyClient> notifyClientProvider;
  private final e_2<com.aa.swipe.welsania.domain.WelsaniaBannerController> welsaNiaProvider;
  private final e_2<UserIdProvider> userIdProvider;
  private final e_2<ProfileRepository> affinityProfileRepoProvider;
  private final e_2<com.aa.swipe.analytics.domain.EventTrackingManager> eventTrackingManagerProvider;
  private final e_2<com.aa.swipe.location.LocationClient> locationClientProvider;

  /**
   * Typed as BaseNavMenuOptions. injectNavMenuResolver takes the same type, so a type change here
   * must be matched there and in the constructor.
   */
  private final e_2<com.aa.swipe.nav.option.BaseNavMenuOptions> navMenuResolverProvider;

  /**
   * Parameter order matches the field order. The two RateCardActivity-specific providers come
   * after eventTrackingManagerProvider, so the shared fourteen keep the same positions as in the
   * other injectors.
   */
  public RateCardActivityMembersInjector(
      e_2<com.aa.swipe.session.manager.SessionManager> sessionManagerProvider,
      e_2<com.aa.swipe.realtime.RtnManager> rtnManagerProvider,
      e_2<MemberManager> memberManagerProvider,
      e_2<com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager> offensivePhrasesManagerProvider,
      e_2<com.aa.swipe.consent.db.ConsentCategoryDao> consentCategoryDaoProvider,
      e_2<ConsentPartnerDao> consentPartnerDaoProvider,
      e_2<com.aa.swipe.consent.db.ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider,
      e_2<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider,
      e_2<scope.ScopeManager> scopeManagerProvider,
      e_2<NotifyClient> notifyClientProvider,
      e_2<com.aa.swipe.welsania.domain.WelsaniaBannerController> welsaNiaProvider,
      e_2<UserIdProvider> userIdProvider, e_2<ProfileRepository> affinityProfileRepoProvider,
      e_2<com.aa.swipe.analytics.domain.EventTrackingManager> eventTrackingManagerProvider,
      e_2<com.aa.swipe.location.LocationClient> locationClientProvider,
      e_2<com.aa.swipe.nav.option.BaseNavMenuOptions> navMenuResolverProvider) {
    // This only stores the references. No provider is invoked while constructing.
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
    this.locationClientProvider = locationClientProvider;
    this.navMenuResolverProvider = navMenuResolverProvider;
  }

  /**
   * A direct field assignment with no null check on locationClient. A null instance throws
   * NullPointerException, and the field must be visible from this package.
   */
  public static void injectLocationClient(RateCardActivity instance,
      LocationClient locationClient) {
    instance.locationClient = locationClient;
  }

  /**
   * Same rules as injectLocationClient. Each static method writes a different field, so calling
   * the two in either order gives the same result.
   */
  public static void injectNavMenuResolver(RateCardActivity instance,
      BaseNavMenuOptions navMenuResolver) {
    instance.navMenuResolver = navMenuResolver;
  }
}
