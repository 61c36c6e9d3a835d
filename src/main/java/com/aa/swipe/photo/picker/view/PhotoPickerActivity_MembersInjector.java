package com.aa.swipe.photo.picker.view;

import Sn.b_2;

import com.app.swipe.main.MemberManager;
import com.app.swipe.main.PreferenceFlows;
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
 * Holds one e_2 per dependency of PhotoPickerActivity, plus static helpers that assign fields on
 * an activity instance directly.
 */
public final class PhotoPickerActivity_MembersInjector implements b_2<PhotoPickerActivity> {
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
   * Holds PreferenceFlows values despite the field name; injectAppConfiguration takes the same
   * type.
   */
  private final e_2<PreferenceFlows> appConfigurationProvider;

  /**
   * Arguments are stored by position, so the sixteen must be passed in the declared order; nothing
   * here checks them for null.
   */
  public PhotoPickerActivity_MembersInjector(e_2<SessionManager> sessionManagerProvider,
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
      e_2<PreferenceFlows> appConfigurationProvider) {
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
  }

  /**
   * Writes the activity field directly, so appConfiguration must stay visible to this package;
   * making it private breaks compilation. A null argument is stored as is.
   */
  public static void injectAppConfiguration(PhotoPickerActivity instance,
      PreferenceFlows appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  /**
   * Same direct field write: imageLoader must not be private, and the value replaces any loader
   * already set.
   */
  public static void injectImageLoader(PhotoPickerActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
