/*
 * Dagger members injector for StickerDetailsActivity that fills seventeen fields from seventeen
 * providers, calling each provider's get() once per injectMembers call. The first fourteen values
 * go to static setters on com.aa.swipe.core.ActivityMembersInjector, and this class's own static
 * methods assign the last three. Constructor parameters, fields and setter calls share one order,
 * so adding a dependency means changing all three places together.
 */
package com.aa.swipe.sticker.details.view;

import dagger.MembersInjector;

import app.notes.visibility.NotesVisibility;

import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.consent.db.ConsentCategoryDao;
import com.aa.swipe.consent.db.ConsentPartnerDao;
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao;
import com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager;
import com.aa.swipe.image.ImageLoader2;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.welsania.domain.WelsaniaBannerController;
import com.aa.swipe.realtime.RtnManager;
import com.aa.swipe.session.manager.SessionManager;
import com.aa.swipe.main.MemberManager;
import com.app.swipe.main.PreferenceFlows;

import scope.ScopeManager;

import dagger.internal.Provider;

public final class StickerDetailsActivityMembersInjector implements MembersInjector<StickerDetailsActivity> {
  /**
   * Providers are kept instead of values, so each injectMembers call fetches from them again.
   * Whether get() returns a shared object depends on the binding's scope, which is set where the
   * binding is declared.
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

  /**
   * Supplies the WelsaniaBannerController that is passed to setWelsaNia.
   */
  private final Provider<WelsaniaBannerController> welsaNiaProvider;

  /**
   * Holds a Provider of UserIdProvider, not a user id. Its get() returns the UserIdProvider
   * object.
   */
  private final Provider<UserIdProvider> userIdProvider;

  /**
   * Supplies the ProfileRepository that setAffinityProfileRepo stores.
   */
  private final Provider<ProfileRepository> affinityProfileRepoProvider;

  private final Provider<EventTrackingManager> eventTrackingManagerProvider;

  private final Provider<ImageLoader2> imageLoaderProvider;

  /**
   * Provides the PreferenceFlows stored in the activity's appConfiguration field.
   */
  private final Provider<PreferenceFlows> appConfigurationProvider;

  /**
   * Provides the NotesVisibility stored in the activity's notesHelper field.
   */
  private final Provider<NotesVisibility> notesHelperProvider;

  /**
   * Takes one provider per field, in the order injectMembers uses them. Nothing is fetched here,
   * so building the injector never calls get().
   */
  public StickerDetailsActivityMembersInjector(Provider<SessionManager> sessionManagerProvider,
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
      Provider<ImageLoader2> imageLoaderProvider,
      Provider<PreferenceFlows> appConfigurationProvider,
      Provider<NotesVisibility> notesHelperProvider) {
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
    this.imageLoaderProvider = imageLoaderProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.notesHelperProvider = notesHelperProvider;
  }

  /**
   * Each provider's get() runs just before its value is stored. If one throws, fields set by
   * earlier lines keep their values and later fields are left untouched.
   */
  @Override
  public void injectMembers(StickerDetailsActivity instance) {
    // The fourteen values up to setEventTrackingManager go through ActivityMembersInjector's
    // static setters, so how they are stored is decided in that class.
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
    // The remaining three values go through this class's static methods, which assign the
    // activity's fields directly.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectNotesHelper(instance, notesHelperProvider.get());
  }

  /**
   * Static, so a caller that already holds a PreferenceFlows can set this one field without
   * building the injector or its providers.
   */
  public static void injectAppConfiguration(StickerDetailsActivity instance,
      PreferenceFlows appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  /**
   * Assigns the given ImageLoader2 as it is, with no null check.
   */
  public static void injectImageLoader(StickerDetailsActivity instance, ImageLoader2 imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * Writes the NotesVisibility into notesHelper. Calling it again replaces the earlier value.
   */
  public static void injectNotesHelper(StickerDetailsActivity instance,
      NotesVisibility notesHelper) {
    instance.notesHelper = notesHelper;
  }
}
