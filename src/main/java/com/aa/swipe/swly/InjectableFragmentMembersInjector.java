package com.aa.swipe.swly;

import Sn.b_2;

import app.feedback.FeedbackPresenter;
import app.nav.menu.NavMenuSelector;
import app.notes.spotlight.NotesSpotlightBadge;
import app.notes.visibility.NotesVisibility;

import com.app.swipe.main.MemberManager;
import com.app.swipe.main.PreferenceFlows;

import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.image.ImageLoader2;
import com.aa.swipe.network.domains.counts.provider.CountsRepository;
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.realtime.RtnManager;
import com.aa.swipe.reactions.repository.ReactionRepository;

import com.elvodex.util.FeatureFlagHelper;
import com.elvodex.util.Preferences;

import scope.ScopeManager;

import fo.e_2;

/**
 * The target type is SeeWhoLikedYouFragment, not InjectableFragment. Every static method here
 * writes one field of that fragment.
 */
public final class InjectableFragmentMembersInjector implements b_2<SeeWhoLikedYouFragment> {

  private final e_2<UserIdProvider> userIdProvider;

  private final e_2<NavMenuSelector> navInstanceProvider;

  private final e_2<ImageLoader2> imageLoaderProvider;

  private final e_2<RtnManager> rtnManagerProvider;

  private final e_2<Preferences> prefsProvider;

  private final e_2<FeedbackPresenter> feedbackPresenterProvider;

  private final e_2<PreferenceFlows> appConfigurationProvider;

  private final e_2<MemberManager> memberManagerProvider;

  private final e_2<FeatureFlagHelper> featureFlagHelperProvider;

  private final e_2<InteractionsRepository> interactionsRepoProvider;

  private final e_2<ProfileRepository> affinityProfileRepoProvider;

  private final e_2<NotesSpotlightBadge> notesSpotlightConfigRepositoryProvider;

  private final e_2<CountsRepository> countsProvider;

  private final e_2<ScopeManager> scopeProvider;

  private final e_2<EventTrackingManager> eventTrackingManagerProvider;

  private final e_2<NotesVisibility> notesHelperProvider;

  private final e_2<ReactionRepository> reactionsRepositoryProvider;

  /**
   * Seventeen dependencies are stored in this order. Only fifteen have a static inject method
   * below; userIdProvider and navInstanceProvider have none.
   */
  public InjectableFragmentMembersInjector(e_2<UserIdProvider> userIdProvider,
      e_2<NavMenuSelector> navInstanceProvider, e_2<ImageLoader2> imageLoaderProvider,
      e_2<RtnManager> rtnManagerProvider, e_2<Preferences> prefsProvider,
      e_2<FeedbackPresenter> feedbackPresenterProvider,
      e_2<PreferenceFlows> appConfigurationProvider,
      e_2<MemberManager> memberManagerProvider,
      e_2<FeatureFlagHelper> featureFlagHelperProvider,
      e_2<InteractionsRepository> interactionsRepoProvider,
      e_2<ProfileRepository> affinityProfileRepoProvider,
      e_2<NotesSpotlightBadge> notesSpotlightConfigRepositoryProvider,
      e_2<CountsRepository> countsProvider, e_2<ScopeManager> scopeProvider,
      e_2<EventTrackingManager> eventTrackingManagerProvider,
      e_2<NotesVisibility> notesHelperProvider,
      e_2<ReactionRepository> reactionsRepositoryProvider) {
    this.userIdProvider = userIdProvider;
    this.navInstanceProvider = navInstanceProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.rtnManagerProvider = rtnManagerProvider;
    this.prefsProvider = prefsProvider;
    this.feedbackPresenterProvider = feedbackPresenterProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.interactionsRepoProvider = interactionsRepoProvider;
    this.affinityProfileRepoProvider = affinityProfileRepoProvider;
    this.notesSpotlightConfigRepositoryProvider = notesSpotlightConfigRepositoryProvider;
    this.countsProvider = countsProvider;
    this.scopeProvider = scopeProvider;
    this.eventTrackingManagerProvider = eventTrackingManagerProvider;
    this.notesHelperProvider = notesHelperProvider;
    this.reactionsRepositoryProvider = reactionsRepositoryProvider;
  }

  /**
   * The inject methods are listed alphabetically, not in constructor order. Matching a method to
   * its dependency has to go by name, not position.
   */
  public static void injectAffinityProfileRepo(SeeWhoLikedYouFragment instance,
      ProfileRepository affinityProfileRepo) {
    instance.affinityProfileRepo = affinityProfileRepo;
  }

  public static void injectAppConfiguration(SeeWhoLikedYouFragment instance,
      PreferenceFlows appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  /**
   * Despite its name, the target field holds the CountsRepository itself, not an e_2 around it.
   */
  public static void injectCountsProvider(SeeWhoLikedYouFragment instance,
      CountsRepository countsProvider) {
    instance.countsProvider = countsProvider;
  }

  public static void injectEventTrackingManager(SeeWhoLikedYouFragment instance,
      EventTrackingManager eventTrackingManager) {
    instance.eventTrackingManager = eventTrackingManager;
  }

  public static void injectFeatureFlagHelper(SeeWhoLikedYouFragment instance,
      FeatureFlagHelper featureFlagHelper) {
    instance.featureFlagHelper = featureFlagHelper;
  }

  public static void injectFeedbackPresenter(SeeWhoLikedYouFragment instance,
      FeedbackPresenter feedbackPresenter) {
    instance.feedbackPresenter = feedbackPresenter;
  }

  public static void injectImageLoader(SeeWhoLikedYouFragment instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectInteractionsRepo(SeeWhoLikedYouFragment instance,
      InteractionsRepository interactionsRepo) {
    instance.interactionsRepo = interactionsRepo;
  }

  public static void injectMemberManager(SeeWhoLikedYouFragment instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  public static void injectNotesHelper(SeeWhoLikedYouFragment instance, NotesVisibility notesHelper) {
    instance.notesHelper = notesHelper;
  }

  /**
   * The field name and its type name differ. The SeeWhoLikedYouFragment field must keep this exact
   * name.
   */
  public static void injectNotesSpotlightConfigRepository(SeeWhoLikedYouFragment instance,
      NotesSpotlightBadge notesSpotlightConfigRepository) {
    instance.notesSpotlightConfigRepository = notesSpotlightConfigRepository;
  }

  /**
   * Writes the Preferences instance directly. A second call replaces it without any check.
   */
  public static void injectPrefs(SeeWhoLikedYouFragment instance, Preferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectReactionsRepository(SeeWhoLikedYouFragment instance,
      ReactionRepository reactionsRepository) {
    instance.reactionsRepository = reactionsRepository;
  }

  public static void injectRtnManager(SeeWhoLikedYouFragment instance, RtnManager rtnManager) {
    instance.rtnManager = rtnManager;
  }

  /**
   * Assigns the ScopeManager to a field named scope. The stored value here is called
   * scopeProvider, so the names differ.
   */
  public static void injectScope(SeeWhoLikedYouFragment instance, ScopeManager scope) {
    instance.scope = scope;
  }
}
