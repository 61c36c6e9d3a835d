package com.aa.swipe.prompts.voice.record_prompt_answer.view;

import Sn.b_2;

import com.aa.swipe.consent.db.ConsentPartnerDao;
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao;
import com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager;
import com.app.swipe.main.MemberManager;
import com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.session.manager.SessionManager;
import com.elvodex.util.Preferences;

import fo.e_2;

/**
 * Holds providers for RecordPromptAnswerActivity's dependencies. The first fourteen match
 * SelectProfileSettingActivityMembersInjector in type and order, and prefsProvider is added last.
 */
public final class RecordPromptAnswerActivityMembersInjector implements b_2<RecordPromptAnswerActivity> {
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
  private final e_2<Preferences> prefsProvider;

  /**
   * Arguments bind by position in this exact order, with prefsProvider last. No provider is called
   * during construction, so creating the injector fetches nothing.
   */
  public RecordPromptAnswerActivityMembersInjector(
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
      e_2<Preferences> prefsProvider) {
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
   * Static, so it never touches the stored providers and can run without an injector instance. It
   * assigns prefs directly, storing null unchanged, and throws NullPointerException if instance is
   * null. The activity's prefs field must be accessible from this package.
   */
  public static void injectPrefs(RecordPromptAnswerActivity instance, Preferences prefs) {
    instance.prefs = prefs;
  }
}
