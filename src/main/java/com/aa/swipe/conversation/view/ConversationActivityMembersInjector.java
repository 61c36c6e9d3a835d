/*
 * Fills a ConversationActivity with eighteen dependencies, each read from its own provider when
 * injectMembers runs. The first fourteen values go through static setters on
 * com.aa.swipe.core.ActivityMembersInjector. The last four go through this class's own static
 * helpers, which assign fields declared on ConversationActivity. The constructor only stores
 * providers, so nothing is resolved until injection, and the calls run in one fixed order: session
 * manager first, message date parser last.
 */
package com.aa.swipe.conversation.view;

import dagger.MembersInjector;

import app.feedback.FeedbackPresenter;
import app.messages.ConversationMessageDateParser;
import app.notes.spotlight.NotesSpotlightBadge;

import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.consent.db.ConsentCategoryDao;
import com.aa.swipe.consent.db.ConsentPartnerDao;
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao;
import com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager;
import com.aa.swipe.main.MemberManager;
import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.welsania.domain.WelsaniaBannerController;
import com.aa.swipe.realtime.RtnManager;
import com.aa.swipe.session.manager.SessionManager;

import scope.ScopeManager;
import dagger.internal.Provider;

/**
 * Every provider is final and set once in the constructor, and the class holds no other state. One
 * instance can therefore inject any number of activities, asking the providers again on each call.
 */
public final class ConversationActivityMembersInjector implements MembersInjector<ConversationActivity> {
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

  /**
   * welsaNiaProvider supplies the WelsaniaBannerController that setWelsaNia receives.
   */
  private final Provider<WelsaniaBannerController> welsaNiaProvider;

  /**
   * Although named userIdProvider, this is a provider of UserIdProvider objects, and its value
   * goes to setUserId.
   */
  private final Provider<UserIdProvider> userIdProvider;

  /**
   * Supplies the ProfileRepository that setAffinityProfileRepo receives.
   */
  private final Provider<ProfileRepository> affinityProfileRepoProvider;

  private final Provider<EventTrackingManager> eventTrackingManagerProvider;

  private final Provider<FeedbackPresenter> feedbackPresenterProvider;

  private final Provider<NotesSpotlightBadge> notesSpotlightConfigRepositoryProvider;

  private final Provider<PreferenceFlows> appConfigurationProvider;

  /**
   * Supplies the ConversationMessageDateParser stored in the activity's messageReadParser field.
   */
  private final Provider<ConversationMessageDateParser> messageReadParserProvider;

  /**
   * Parameter order matches the field order and the call order in injectMembers. The constructor
   * does no checks, so a null provider only fails when injectMembers calls get() on it.
   */
  public ConversationActivityMembersInjector(Provider<SessionManager> sessionManagerProvider,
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
      Provider<FeedbackPresenter> feedbackPresenterProvider,
      Provider<NotesSpotlightBadge> notesSpotlightConfigRepositoryProvider,
      Provider<PreferenceFlows> appConfigurationProvider,
      Provider<ConversationMessageDateParser> messageReadParserProvider) {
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
    this.feedbackPresenterProvider = feedbackPresenterProvider;
    this.notesSpotlightConfigRepositoryProvider = notesSpotlightConfigRepositoryProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.messageReadParserProvider = messageReadParserProvider;
  }

  /**
   * Each call resolves all eighteen providers again, so injecting the same activity twice
   * overwrites every field with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(ConversationActivity instance) {
    // The shared setters come first, so the fourteen values handled by ActivityMembersInjector are
    // already in place when the four activity-specific values are set.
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
    // From here on the helpers defined below are used. Each get() runs just before its setter, so
    // a failure leaves earlier fields set and later ones unchanged.
    injectFeedbackPresenter(instance, feedbackPresenterProvider.get());
    injectNotesSpotlightConfigRepository(instance, notesSpotlightConfigRepositoryProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectMessageReadParser(instance, messageReadParserProvider.get());
  }

  /**
   * Each static helper performs a single field write with no checks, so a null argument is stored
   * as null.
   */
  public static void injectAppConfiguration(ConversationActivity instance,
      PreferenceFlows appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectFeedbackPresenter(ConversationActivity instance,
      FeedbackPresenter feedbackPresenter) {
    instance.feedbackPresenter = feedbackPresenter;
  }

  public static void injectMessageReadParser(ConversationActivity instance,
      ConversationMessageDateParser messageReadParser) {
    instance.messageReadParser = messageReadParser;
  }

  /**
   * Public and static, so callers that hold a resolved NotesSpotlightBadge can set the field
   * without constructing this injector.
   */
  public static void injectNotesSpotlightConfigRepository(ConversationActivity instance,
      NotesSpotlightBadge notesSpotlightConfigRepository) {
    instance.notesSpotlightConfigRepository = notesSpotlightConfigRepository;
  }
}
