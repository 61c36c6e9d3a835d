/*
 * Fills the dependency fields of a SelectProfileSettingActivity from sixteen Dagger providers. The
 * constructor only stores the providers, and nothing is resolved until injectMembers runs. That
 * method calls get() on each provider, hands the fourteen shared dependencies to the static
 * setters of com.aa.swipe.core.ActivityMembersInjector, and then passes the two activity-specific
 * ones to this class's own static inject methods. Those methods assign the fields directly, so
 * appConfiguration and sensitiveDisclosureUseCase must be non-private fields of an activity in
 * this package.
 */
package com.aa.swipe.profile.setting.view.select;

import dagger.MembersInjector;

import com.aa.swipe.consent.db.ConsentPartnerDao;
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao;
import com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager;
import com.aa.swipe.main.MemberManager;
import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.session.manager.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.helpcenter.HelpCenterUrlProvider;

/**
 * Its only state is the final provider references set once in the constructor, so one injector can
 * serve any number of activity instances.
 */
public final class SelectProfileSettingActivityMembersInjector implements MembersInjector<SelectProfileSettingActivity> {
  /**
   * The first fourteen providers map one-to-one onto the shared ActivityMembersInjector setters,
   * and each field is read only inside injectMembers.
   */
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<com.aa.swipe.realtime.RtnManager> rtnManagerProvider;
  private final Provider<MemberManager> memberManagerProvider;
  private final Provider<OffensivePhrasesManager> offensivePhrasesManagerProvider;
  private final Provider<com.aa.swipe.consent.db.ConsentCategoryDao> consentCategoryDaoProvider;
  private final Provider<ConsentPartnerDao> consentPartnerDaoProvider;
  private final Provider<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider;
  private final Provider<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider;
  private final Provider<scope.ScopeManager> scopeManagerProvider;
  private final Provider<NotifyClient> notifyClientProvider;
  private final Provider<com.aa.swipe.welsania.domain.WelsaniaBannerController> welsaNiaProvider;
  private final Provider<UserIdProvider> userIdProvider;
  private final Provider<ProfileRepository> affinityProfileRepoProvider;
  private final Provider<com.aa.swipe.analytics.domain.EventTrackingManager> eventTrackingManagerProvider;
  /**
   * Declared ahead of appConfigurationProvider here, but the constructor takes these two in the
   * opposite order, so callers must follow the parameter list, not the field list.
   */
  private final Provider<app.helpcenter.HelpCenterUrlProvider> sensitiveDisclosureUseCaseProvider;
  private final Provider<com.app.swipe.main.PreferenceFlows> appConfigurationProvider;

  /**
   * Stores the providers without calling or null-checking them, so a null provider surfaces only
   * later, as a NullPointerException when injectMembers calls get() on it.
   */
  public SelectProfileSettingActivityMembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<com.aa.swipe.realtime.RtnManager> rtnManagerProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<OffensivePhrasesManager> offensivePhrasesManagerProvider,
      Provider<com.aa.swipe.consent.db.ConsentCategoryDao> consentCategoryDaoProvider,
      Provider<ConsentPartnerDao> consentPartnerDaoProvider,
      Provider<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider,
      Provider<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider,
      Provider<scope.ScopeManager> scopeManagerProvider,
      Provider<NotifyClient> notifyClientProvider,
      Provider<com.aa.swipe.welsania.domain.WelsaniaBannerController> welsaNiaProvider,
      Provider<UserIdProvider> userIdProvider, Provider<ProfileRepository> affinityProfileRepoProvider,
      Provider<com.aa.swipe.analytics.domain.EventTrackingManager> eventTrackingManagerProvider,
      Provider<com.app.swipe.main.PreferenceFlows> appConfigurationProvider,
      Provider<app.helpcenter.HelpCenterUrlProvider> sensitiveDisclosureUseCaseProvider) {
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
   * Resolves every provider again on each call, so whether two activities share an instance
   * depends on how each binding is scoped, not on this class. A provider that throws ends the
   * method, leaving fields set by earlier lines in place and the later ones unset.
   */
  @Override
  public void injectMembers(SelectProfileSettingActivity instance) {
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
    // These two run in the reverse of constructor order, sensitiveDisclosureUseCase first, but
    // neither static method reads the other field, so the order does not change the result.
    injectSensitiveDisclosureUseCase(instance, sensitiveDisclosureUseCaseProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
  }

  /**
   * Public and static so a PreferenceFlows can be set on its own, without an injector or the other
   * fifteen providers. A null value is stored as is, and a null instance throws
   * NullPointerException on the assignment.
   */
  public static void injectAppConfiguration(SelectProfileSettingActivity instance,
      PreferenceFlows appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  /**
   * Stores the HelpCenterUrlProvider under the field name sensitiveDisclosureUseCase and
   * overwrites whatever that field held, so a second injection replaces the first value.
   */
  public static void injectSensitiveDisclosureUseCase(SelectProfileSettingActivity instance,
      HelpCenterUrlProvider sensitiveDisclosureUseCase) {
    instance.sensitiveDisclosureUseCase = sensitiveDisclosureUseCase;
  }
}
