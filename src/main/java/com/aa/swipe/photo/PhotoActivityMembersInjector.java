package com.aa.swipe.photo;

import com.aa.swipe.consent.db.ConsentCategoryDao;
import com.aa.swipe.consent.db.ConsentPartnerDao;
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao;
import com.aa.swipe.image.ImageLoader2;
import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.welsania.domain.WelsaniaBannerController;
import com.aa.swipe.realtime.RtnManager;
import com.aa.swipe.session.manager.SessionManager;
import com.app.swipe.main.MemberManager;
import scope.ScopeManager;

/**
 * Holds one provider per constructor argument, fifteen in all. Only the image loader has a static
 * inject method here.
 */
public final class PhotoActivityMembersInjector implements Sn.b_2<PhotoActivity> {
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

  private final fo.e_2<ImageLoader2> imageLoaderProvider;

  /**
   * Only stores the providers; none of them is resolved in the constructor.
   */
  public PhotoActivityMembersInjector(fo.e_2<SessionManager> sessionManagerProvider,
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
      fo.e_2<ImageLoader2> imageLoaderProvider) {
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
  }

  /**
   * Writes straight into the field, so PhotoActivity.imageLoader must stay visible from this
   * package. The value is assigned without a null check and replaces any earlier one.
   */
  public static void injectImageLoader(PhotoActivity instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
