package com.aa.swipe.editprofile.main.view;

import Sn.b_2;

import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.consent.db.ConsentCategoryDao;
import com.aa.swipe.consent.db.ConsentPartnerDao;
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao;
import com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager;
import com.aa.swipe.image.ImageLoader2;
import com.app.swipe.main.MemberManager;
import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.welsania.domain.WelsaniaBannerController;
import com.aa.swipe.realtime.RtnManager;
import com.aa.swipe.session.manager.SessionManager;
import com.aa.swipe.settings.LiveSettingsOption;

import app.helpcenter.HelpCenterUrlProvider;

import scope.ScopeManager;

import fo.e_2;

/**
 * Holds one provider per dependency injected into EditUserActivity. Provider fields are named
 * after the activity fields they fill, not after their types.
 */
public final class EditUserActivityMembersInjector implements b_2<EditUserActivity> {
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

  /**
   * Supplies PreferenceFlows to the activity's appConfiguration field.
   */
  private final e_2<PreferenceFlows> appConfigurationProvider;

  /**
   * Supplies HelpCenterUrlProvider to the activity's sensitiveDisclosureUseCase field.
   */
  private final e_2<HelpCenterUrlProvider> sensitiveDisclosureUseCaseProvider;

  private final e_2<ImageLoader2> imageLoaderProvider;

  private final e_2<LiveSettingsOption> stopLiveSettingsOptionProvider;

  public EditUserActivityMembersInjector(e_2<SessionManager> sessionManagerProvider,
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
      e_2<HelpCenterUrlProvider> sensitiveDisclosureUseCaseProvider,
      e_2<ImageLoader2> imageLoaderProvider,
      e_2<LiveSettingsOption> stopLiveSettingsOptionProvider) {
    // Only stores the providers. None is called here, so no dependency is obtained before
    // injection.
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
    this.sensitiveDisclosureUseCaseProvider = sensitiveDisclosureUseCaseProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.stopLiveSettingsOptionProvider = stopLiveSettingsOptionProvider;
  }

  /**
   * Writes the field directly, so EditUserActivity.appConfiguration must be visible inside this
   * package.
   */
  public static void injectAppConfiguration(EditUserActivity instance,
      PreferenceFlows appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  /**
   * The value is a HelpCenterUrlProvider, even though the target field is named
   * sensitiveDisclosureUseCase.
   */
  public static void injectSensitiveDisclosureUseCase(EditUserActivity instance,
      HelpCenterUrlProvider sensitiveDisclosureUseCase) {
    instance.sensitiveDisclosureUseCase = sensitiveDisclosureUseCase;
  }

  /**
   * Assigns directly; the field must not be private.
   */
  public static void injectImageLoader(EditUserActivity instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectStopLiveSettingsOption(EditUserActivity instance,
      LiveSettingsOption stopLiveSettingsOption) {
  }
}
