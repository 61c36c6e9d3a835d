/*
 * Fills the dependency fields of an EditUserActivity after the activity object exists, as a Dagger
 * MembersInjector. The constructor only stores one Provider per dependency. injectMembers then
 * calls get() on each provider in a fixed order. Fourteen of the results go to setters on
 * com.aa.swipe.core.ActivityMembersInjector, and four go through the public static inject methods
 * in this class. Each injectMembers call reads every provider once, so whether two activities
 * share an instance depends on how each provider is scoped.
 */
package com.aa.swipe.editprofile.main.view;

import dagger.MembersInjector;

import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.consent.db.ConsentCategoryDao;
import com.aa.swipe.consent.db.ConsentPartnerDao;
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao;
import com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager;
import com.aa.swipe.edit.EditUserActivity;
import com.aa.swipe.image.ImageLoader2;
import com.aa.swipe.main.MemberManager;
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

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds eighteen providers, one per injected dependency, and never changes them after
 * construction.
 */
public final class EditUserActivityMembersInjector implements MembersInjector<EditUserActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RtnManager> rtnManagerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<OffensivePhrasesManager> offensivePhrasesManagerProvider;

  private final Provider<ConsentCategoryDao> consentCategoryDaoProvider;

  private final Provider<ConsentPartnerDao> consentPartnerDaoProvider;

  private final Provider<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider;

  private final Provider<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider;

  private final Provider<ScopeManager> scopeManagerProvider;

  private final Provider<NotifyClient> notifyClientProvider;

  private final Provider<WelsaniaBannerController> welsaNiaProvider;

  private final Provider<UserIdProvider> userIdProvider;

  private final Provider<ProfileRepository> affinityProfileRepoProvider;

  private final Provider<EventTrackingManager> eventTrackingManagerProvider;

  private final Provider<PreferenceFlows> appConfigurationProvider;

  private final Provider<HelpCenterUrlProvider> sensitiveDisclosureUseCaseProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<LiveSettingsOption> stopLiveSettingsOptionProvider;

  /**
   * No provider is asked for a value here, so nothing is created until injectMembers runs. Each
   * parameter has a distinct type, so swapping two arguments fails to compile rather than wiring
   * the wrong object.
   */
  public EditUserActivityMembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<RtnManager> rtnManagerProvider, Provider<MemberManager> memberManagerProvider,
      Provider<OffensivePhrasesManager> offensivePhrasesManagerProvider,
      Provider<ConsentCategoryDao> consentCategoryDaoProvider,
      Provider<ConsentPartnerDao> consentPartnerDaoProvider,
      Provider<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider,
      Provider<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider,
      Provider<ScopeManager> scopeManagerProvider, Provider<NotifyClient> notifyClientProvider,
      Provider<WelsaniaBannerController> welsaNiaProvider,
      Provider<UserIdProvider> userIdProvider,
      Provider<ProfileRepository> affinityProfileRepoProvider,
      Provider<EventTrackingManager> eventTrackingManagerProvider,
      Provider<PreferenceFlows> appConfigurationProvider,
      Provider<HelpCenterUrlProvider> sensitiveDisclosureUseCaseProvider,
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<LiveSettingsOption> stopLiveSettingsOptionProvider) {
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

  @Override
  public void injectMembers(EditUserActivity instance) {
    // Dependencies shared with other activities are handed to the shared setter helper, which owns
    // how those fields are written.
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
    // Fields that belong to EditUserActivity alone are set through the static methods below, which
    // can also be called on their own to set one field without a provider.
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectSensitiveDisclosureUseCase(instance, sensitiveDisclosureUseCaseProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectStopLiveSettingsOption(instance, stopLiveSettingsOptionProvider.get());
  }

  /**
   * Writes straight into the activity's field. EditUserActivity sits in another package, so this
   * compiles only while that field stays public.
   */
  public static void injectAppConfiguration(EditUserActivity instance,
      PreferenceFlows appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  /**
   * The value stored is whatever the HelpCenterUrlProvider provider returns; the field name does
   * not change what type is injected.
   */
  public static void injectSensitiveDisclosureUseCase(EditUserActivity instance,
      HelpCenterUrlProvider sensitiveDisclosureUseCase) {
    instance.sensitiveDisclosureUseCase = sensitiveDisclosureUseCase;
  }

  /**
   * Plain assignment; a null from the provider would be stored as is.
   */
  public static void injectImageLoader(EditUserActivity instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectStopLiveSettingsOption(EditUserActivity instance,
      LiveSettingsOption stopLiveSettingsOption) {
  }
}
