/*
 * Fills the dependencies of a ManageAccountActivity from fifteen providers handed in at
 * construction. The constructor only stores the providers, and nothing is resolved until
 * injectMembers runs. That method calls get() on fourteen of them and hands each result to a
 * static setter on com.aa.swipe.core.ActivityMembersInjector. It then stores the fifteenth
 * provider itself on the activity. Each call to injectMembers asks those fourteen providers again.
 */
package com.aa.swipe.settings.manageaccount;

import com.aa.swipe.consent.db.ConsentCategoryDao;
import com.aa.swipe.consent.db.ConsentPartnerDao;
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao;
import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager;
import com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.welsania.domain.WelsaniaBannerController;
import com.aa.swipe.realtime.RtnManager;
import com.aa.swipe.settings.ui.accountdeletion.AccountDeletionHandler;
import com.aa.swipe.main.MemberManager;
import com.aa.swipe.session.manager.SessionManager;

import scope.ScopeManager;
import dagger.MembersInjector;

import dagger.internal.Provider;

/**
 * Holds only providers and keeps no reference to any activity, so the same injector can be used on
 * more than one instance.
 */
public final class ManageAccountActivity_MembersInjector implements MembersInjector<ManageAccountActivity> {
  /**
   * The first fourteen provider fields feed setters on ActivityMembersInjector. A field name need
   * not match its setter: welsaNiaProvider feeds setWelsaNia.
   */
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

  /**
   * Holds a Provider of UserIdProvider, and its value goes to setUserId rather than to a field of
   * the same name.
   */
  private final Provider<UserIdProvider> userIdProvider;

  /**
   * Typed as ProfileRepository; its value goes to setAffinityProfileRepo.
   */
  private final Provider<ProfileRepository> affinityProfileRepoProvider;

  private final Provider<EventTrackingManager> eventTrackingManagerProvider;

  /**
   * Unlike every other field here, this provider is never called by the injector; the activity
   * receives the provider itself.
   */
  private final Provider<AccountDeletionHandler> accountDeletionDialogProvider;

  /**
   * Parameters are stored unchanged, in field order, with no null check. A null provider among the
   * first fourteen fails only later, with a NullPointerException when injectMembers calls get() on
   * it.
   */
  public ManageAccountActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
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
      Provider<AccountDeletionHandler> accountDeletionDialogProvider) {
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
    this.accountDeletionDialogProvider = accountDeletionDialogProvider;
  }

  @Override
  public void injectMembers(ManageAccountActivity instance) {
    // Setters run in field order: the session, real-time, member and phrase managers first, then
    // the three consent DAOs, then the remaining services. If any get() throws, the setters after
    // it never run and the activity stays partly injected.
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
    // Passes the provider instead of calling get(), so no AccountDeletionHandler is resolved
    // during injection; the activity can call get() on it later.
    injectAccountDeletionDialog(instance, accountDeletionDialogProvider);
  }

  /**
   * Static, so a caller can set the field without an instance of this injector. The field gets the
   * javax.inject.Provider wrapper as passed, not an AccountDeletionHandler taken out of it.
   */
  public static void injectAccountDeletionDialog(ManageAccountActivity instance,
      javax.inject.Provider<AccountDeletionHandler> accountDeletionDialog) {
    instance.accountDeletionDialog = accountDeletionDialog;
  }
}
