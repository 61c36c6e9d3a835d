package com.aa.swipe.profile.setting.view.select;

import Sn.b_2;

import com.aa.swipe.consent.db.ConsentPartnerDao;
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao;
import com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager;
import com.app.swipe.main.MemberManager;
import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.session.manager.SessionManager;

import fo.e_2;
import app.helpcenter.HelpCenterUrlProvider;

/**
 * Holds one provider per dependency of SelectProfileSettingActivity. The fields are final, so the
 * set of providers is fixed once the injector is built.
 */
public final class SelectProfileSettingActivityMembersInjector implements b_2<SelectProfileSettingActivity> {
  private final e_2<SessionManager> sessionManagerProvider;
  private final e_2<com.aa.swipe.realtime.RtnManager> rtnManagerProvider;
  private final e_2<MemberManager> memberManagerProvider;
  private final e_2<OffensivePhrasesManager> offensivePhrasesManagerProvider;
  private final e_2<com.aa.swipe.consent.db.ConsentCategoryDao> consentCategoryDaoProvider;
  private final e_2<ConsentPartnerDao> consentPartnerDaoProvider;
  private final e_2<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider;
  private final e_2<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider;
  private final e_2<scope.ScopeManager> scopeManagerProvider;
  private final e_2<NotifyClient> notifyClientProvider;
  private final e_2<com.aa.swipe.welsania.domain.WelsaniaBannerController> welsaNiaProvider;
  private final e_2<UserIdProvider> userIdProvider;
  private final e_2<ProfileRepository> affinityProfileRepoProvider;
  private final e_2<com.aa.swipe.analytics.domain.EventTrackingManager> eventTrackingManagerProvider;
  private final e_2<app.helpcenter.HelpCenterUrlProvider> sensitiveDisclosureUseCaseProvider;
  private final e_2<com.app.swipe.main.PreferenceFlows> appConfigurationProvider;

  /**
   * Arguments bind by position. The last two come as appConfiguration then
   * sensitiveDisclosureUseCase, which is the reverse of the field order above, so callers must
   * follow this parameter list, not the field list.
   */
  public SelectProfileSettingActivityMembersInjector(
      e_2<SessionManager> sessionManagerProvider,
      e_2<com.aa.swipe.realtime.RtnManager> rtnManagerProvider,
      e_2<MemberManager> memberManagerProvider,
      e_2<OffensivePhrasesManager> offensivePhrasesManagerProvider,
      e_2<com.aa.swipe.consent.db.ConsentCategoryDao> consentCategoryDaoProvider,
      e_2<ConsentPartnerDao> consentPartnerDaoProvider,
      e_2<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider,
      e_2<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider,
      e_2<scope.ScopeManager> scopeManagerProvider,
      e_2<NotifyClient> notifyClientProvider,
      e_2<com.aa.swipe.welsania.domain.WelsaniaBannerController> welsaNiaProvider,
      e_2<UserIdProvider> userIdProvider, e_2<ProfileRepository> affinityProfileRepoProvider,
      e_2<com.aa.swipe.analytics.domain.EventTrackingManager> eventTrackingManagerProvider,
      e_2<com.app.swipe.main.PreferenceFlows> appConfigurationProvider,
      e_2<app.helpcenter.HelpCenterUrlProvider> sensitiveDisclosureUseCaseProvider) {
    // This only stores the references. No provider is called here, so building the injector
    // resolves no dependency.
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
  }

  /**
   * Static and independent of the stored providers, so it can set the field on any instance
   * directly. The value is stored as given, null included, and a null instance throws
   * NullPointerException. The activity field must be visible from this package.
   */
  public static void injectAppConfiguration(SelectProfileSettingActivity instance,
      PreferenceFlows appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  /**
   * Same rules as injectAppConfiguration: a direct assignment with no null check on the value, and
   * the field must be reachable from this package.
   */
  public static void injectSensitiveDisclosureUseCase(SelectProfileSettingActivity instance,
      HelpCenterUrlProvider sensitiveDisclosureUseCase) {
    instance.sensitiveDisclosureUseCase = sensitiveDisclosureUseCase;
  }
}
