package com.aa.swipe.portals.view;

import Sn.b_2;

import com.app.swipe.main.MemberManager;
import com.aa.swipe.consent.db.ConsentCategoryDao;
import com.aa.swipe.consent.db.ConsentPartnerDao;
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao;
import com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager;
import com.aa.swipe.image.ImageLoader;
import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.welsania.domain.WelsaniaBannerController;
import com.aa.swipe.realtime.RtnManager;
import com.aa.swipe.session.manager.SessionManager;

import fo.e_2;
import scope.ScopeManager;

/**
 * Holds one e_2 per dependency of PortalsActivity, plus static helpers that write activity fields
 * directly.
 */
public final class PortalsActivity_MembersInjector implements b_2<PortalsActivity> {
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

  private final e_2<ImageLoader> imageLoaderProvider;

  /**
   * Same type as scopeManagerProvider, so swapping the two arguments still compiles; only their
   * position in the constructor tells them apart.
   */
  private final e_2<ScopeManager> coroutineScopeProvider;

  /**
   * Sixteen arguments stored by position. The ninth and sixteenth are both e_2<ScopeManager>, so
   * their order must follow the parameter list exactly.
   */
  public PortalsActivity_MembersInjector(e_2<SessionManager> sessionManagerProvider,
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
      e_2<ImageLoader> imageLoaderProvider,
      e_2<ScopeManager> coroutineScopeProvider) {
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
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  /**
   * The activity field named coroutineScope takes a ScopeManager. It must stay non-private for
   * this direct write, and null is stored unchecked.
   */
  public static void injectCoroutineScope(PortalsActivity instance, ScopeManager coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }

  /**
   * Direct field write: PortalsActivity.imageLoader must be visible to this package, and any
   * earlier value is overwritten.
   */
  public static void injectImageLoader(PortalsActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
