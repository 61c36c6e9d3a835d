/*
 * Writes seventeen dependencies into a SeeWhoLikedYouFragment. The constructor stores one provider
 * per field. injectMembers calls each provider once, in constructor order, and writes the result:
 * sixteen values go through the public static setters below, and navInstance is assigned directly
 * because it has no setter. The setters are listed alphabetically rather than in call order and
 * can also set a single field on their own.
 */
package com.aa.swipe.swly;

import dagger.MembersInjector;

import app.feedback.FeedbackPresenter;
import app.nav.menu.NavMenuSelector;
import app.notes.spotlight.NotesSpotlightBadge;
import app.notes.visibility.NotesVisibility;

import com.aa.swipe.main.MemberManager;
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

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds only providers, so it may be reused across fragments. SeeWhoLikedYouFragment resolves in
 * this package without an import, so the fields it writes need only package visibility.
 */
public final class InjectableFragmentMembersInjector implements MembersInjector<SeeWhoLikedYouFragment> {

  private final Provider<UserIdProvider> userIdProvider;

  /**
   * Supplies a NavMenuSelector for the field navInstance.
   */
  private final Provider<NavMenuSelector> navInstanceProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  private final Provider<RtnManager> rtnManagerProvider;

  /**
   * Supplies the Preferences type from com.elvodex.util, a separate binding from the
   * PreferenceFlows supplied for appConfiguration.
   */
  private final Provider<Preferences> prefsProvider;

  private final Provider<FeedbackPresenter> feedbackPresenterProvider;

  private final Provider<PreferenceFlows> appConfigurationProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<InteractionsRepository> interactionsRepoProvider;

  /**
   * Supplies a ProfileRepository for the field affinityProfileRepo, separate from the
   * InteractionsRepository above.
   */
  private final Provider<ProfileRepository> affinityProfileRepoProvider;

  /**
   * Supplies a NotesSpotlightBadge, stored under the name notesSpotlightConfigRepository.
   */
  private final Provider<NotesSpotlightBadge> notesSpotlightConfigRepositoryProvider;

  private final Provider<CountsRepository> countsProvider;

  /**
   * Supplies a ScopeManager for the field scope. Its setter is injectScope, not
   * injectScopeProvider.
   */
  private final Provider<ScopeManager> scopeProvider;

  private final Provider<EventTrackingManager> eventTrackingManagerProvider;

  private final Provider<NotesVisibility> notesHelperProvider;

  private final Provider<ReactionRepository> reactionsRepositoryProvider;

  /**
   * Each parameter has a different type, so passing two providers in swapped positions is rejected
   * at compile time rather than mis-wiring a field.
   */
  public InjectableFragmentMembersInjector(Provider<UserIdProvider> userIdProvider,
      Provider<NavMenuSelector> navInstanceProvider, Provider<ImageLoader2> imageLoaderProvider,
      Provider<RtnManager> rtnManagerProvider, Provider<Preferences> prefsProvider,
      Provider<FeedbackPresenter> feedbackPresenterProvider,
      Provider<PreferenceFlows> appConfigurationProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<InteractionsRepository> interactionsRepoProvider,
      Provider<ProfileRepository> affinityProfileRepoProvider,
      Provider<NotesSpotlightBadge> notesSpotlightConfigRepositoryProvider,
      Provider<CountsRepository> countsProvider, Provider<ScopeManager> scopeProvider,
      Provider<EventTrackingManager> eventTrackingManagerProvider,
      Provider<NotesVisibility> notesHelperProvider,
      Provider<ReactionRepository> reactionsRepositoryProvider) {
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

  @Override
  public void injectMembers(SeeWhoLikedYouFragment instance) {
    injectUserIdProvider(instance, userIdProvider.get());
    // Assigned inline because no setter exists for navInstance, so code that injects fields one at
    // a time through the static setters cannot set this one.
    instance.navInstance = navInstanceProvider.get();
    injectImageLoader(instance, imageLoaderProvider.get());
    injectRtnManager(instance, rtnManagerProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectFeedbackPresenter(instance, feedbackPresenterProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
    injectInteractionsRepo(instance, interactionsRepoProvider.get());
    injectAffinityProfileRepo(instance, affinityProfileRepoProvider.get());
    injectNotesSpotlightConfigRepository(instance, notesSpotlightConfigRepositoryProvider.get());
    injectCountsProvider(instance, countsProvider.get());
    injectScope(instance, scopeProvider.get());
    injectEventTrackingManager(instance, eventTrackingManagerProvider.get());
    injectNotesHelper(instance, notesHelperProvider.get());
    // Last write. Once it returns, all seventeen fields hold the values their providers gave for
    // this call.
    injectReactionsRepository(instance, reactionsRepositoryProvider.get());
  }

  public static void injectAffinityProfileRepo(SeeWhoLikedYouFragment instance,
      ProfileRepository affinityProfileRepo) {
    instance.affinityProfileRepo = affinityProfileRepo;
  }

  public static void injectAppConfiguration(SeeWhoLikedYouFragment instance,
      PreferenceFlows appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  /**
   * Despite its name, the target field holds the CountsRepository itself, not an Provider around it.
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

  /**
   * Stores a NotesVisibility object, although the field is named notesHelper.
   */
  public static void injectNotesHelper(SeeWhoLikedYouFragment instance, NotesVisibility notesHelper) {
    instance.notesHelper = notesHelper;
  }

  public static void injectNotesSpotlightConfigRepository(SeeWhoLikedYouFragment instance,
      NotesSpotlightBadge notesSpotlightConfigRepository) {
    instance.notesSpotlightConfigRepository = notesSpotlightConfigRepository;
  }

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

  public static void injectScope(SeeWhoLikedYouFragment instance, ScopeManager scope) {
    instance.scope = scope;
  }

  /**
   * Stores the UserIdProvider object itself; no id is read at injection time.
   */
  public static void injectUserIdProvider(SeeWhoLikedYouFragment instance, UserIdProvider userIdProvider) {
    instance.userIdProvider = userIdProvider;
  }
}
