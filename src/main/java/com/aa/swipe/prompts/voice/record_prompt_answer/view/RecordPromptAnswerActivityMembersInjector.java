/*
 * Fills the dependency fields of a RecordPromptAnswerActivity from fifteen Dagger providers. The
 * constructor only stores the providers. injectMembers later calls get() on each one, passes the
 * fourteen shared dependencies to the static setters of com.aa.swipe.core.ActivityMembersInjector,
 * and then sets the activity's own prefs field through injectPrefs. The direct assignment in
 * injectPrefs requires prefs to be a non-private field of an activity in this package.
 */
package com.aa.swipe.prompts.voice.record_prompt_answer.view;

import dagger.MembersInjector;

import com.aa.swipe.consent.db.ConsentPartnerDao;
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao;
import com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager;
import com.aa.swipe.main.MemberManager;
import com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.session.manager.SessionManager;
import com.elvodex.util.Preferences;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds no state beyond the final provider references, so one injector can be reused for any
 * number of activity instances.
 */
public final class RecordPromptAnswerActivityMembersInjector implements MembersInjector<RecordPromptAnswerActivity> {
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
   * This is the only provider not routed through the shared ActivityMembersInjector setters, and
   * it is both the last constructor parameter and the last one resolved.
   */
  private final Provider<Preferences> prefsProvider;

  /**
   * Takes the providers in the same order as the fields and stores them unchecked. A null provider
   * only shows up when injectMembers calls get() on it and throws NullPointerException.
   */
  public RecordPromptAnswerActivityMembersInjector(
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
      Provider<Preferences> prefsProvider) {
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
    this.prefsProvider = prefsProvider;
  }

  /**
   * Calls get() on every provider on every call, so whether a dependency is shared between
   * activities is decided by its binding's scope, not here. The fourteen shared setters run first
   * and prefs is set last.
   */
  @Override
  public void injectMembers(RecordPromptAnswerActivity instance) {
    // If a provider throws, the method stops there, leaving earlier fields set and later ones,
    // prefs included, unset.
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
    // Resolved after all fourteen shared setters, so a failure in any earlier provider means prefs
    // is never assigned.
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Public and static so prefs can be set alone, without this injector or its other fourteen
   * providers. A null prefs is stored as is, while a null instance throws NullPointerException on
   * the assignment.
   */
  public static void injectPrefs(RecordPromptAnswerActivity instance, Preferences prefs) {
    instance.prefs = prefs;
  }
}
