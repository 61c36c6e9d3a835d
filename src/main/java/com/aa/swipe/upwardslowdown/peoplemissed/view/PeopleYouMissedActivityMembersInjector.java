/*
 * Dagger members injector for PeopleYouMissedActivity. It holds seventeen providers, and each
 * injectMembers call resolves every one of them once and stores the results into the given
 * activity. Fourteen dependencies are written through static setters of
 * com.aa.swipe.core.ActivityMembersInjector. The other three, the image loader, the
 * PreferenceFlows and the NotesVisibility value, go through this class's own static inject
 * methods, which assign the activity's fields directly. The activity must already exist when
 * injectMembers runs.
 */
package com.aa.swipe.upwardslowdown.peoplemissed.view;

import dagger.MembersInjector;

import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.consent.db.ConsentCategoryDao;
import com.aa.swipe.consent.db.ConsentPartnerDao;
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao;
import com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager;
import com.aa.swipe.image.ImageLoader2;
import com.aa.swipe.main.MemberManager;
import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.welsania.domain.WelsaniaBannerController;
import com.aa.swipe.realtime.RtnManager;
import com.aa.swipe.session.manager.SessionManager;

import scope.ScopeManager;

import app.notes.visibility.NotesVisibility;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Holds only providers, not resolved objects, so each dependency is fetched when injectMembers
 * runs rather than when this injector is built.
 */
public final class PeopleYouMissedActivityMembersInjector implements MembersInjector<PeopleYouMissedActivity> {
    /**
     * Each field keeps the provider passed in the same position of the constructor and is read
     * exactly once per injectMembers call.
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
    private final Provider<UserIdProvider> userIdProvider;
    private final Provider<ProfileRepository> affinityProfileRepoProvider;
    private final Provider<EventTrackingManager> eventTrackingManagerProvider;
    private final Provider<ImageLoader2> imageLoaderProvider;
    private final Provider<PreferenceFlows> appConfigurationProvider;
    private final Provider<NotesVisibility> notesHelperProvider;
    /**
     * Arguments are positional, but all seventeen provider types are distinct, so passing two in
     * the wrong order fails to compile rather than injecting the wrong object.
     */
    public PeopleYouMissedActivityMembersInjector(Provider<SessionManager> sessionManagerProvider,
                                                  Provider<RtnManager> rtnManagerProvider, Provider<MemberManager> memberManagerProvider,
                                                  Provider<OffensivePhrasesManager> offensivePhrasesManagerProvider,
                                                  Provider<ConsentCategoryDao> consentCategoryDaoProvider,
                                                  Provider<ConsentPartnerDao> consentPartnerDaoProvider,
                                                  Provider<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider,
                                                  Provider<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider,
                                                  Provider<ScopeManager> scopeManagerProvider, Provider<NotifyClient> notifyClientProvider,
                                                  Provider<WelsaniaBannerController> welsaNiaProvider, Provider<UserIdProvider> userIdProvider,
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

  @Override
  public void injectMembers(PeopleYouMissedActivity instance) {
    // Each get() is called inside the argument list and this injector keeps no copy, so a later
    // injectMembers call fetches every dependency again.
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
    // Setter names follow the target rather than the field, so welsaNiaProvider feeds setWelsaNia
    // and userIdProvider feeds setUserId.
    com.aa.swipe.core.ActivityMembersInjector.setWelsaNia(instance, welsaNiaProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setUserId(instance, userIdProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setAffinityProfileRepo(instance, affinityProfileRepoProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setEventTrackingManager(instance, eventTrackingManagerProvider.get());
    // From here on this class assigns the fields itself, so they must be non-private fields of
    // PeopleYouMissedActivity that are visible from this package.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectNotesHelper(instance, notesHelperProvider.get());
  }

    /**
     * Public and static, so it can be called with an activity and a value without building the
     * injector. It assigns directly with no null check on the value, and a null instance throws
     * NullPointerException.
     */
    public static void injectAppConfiguration(PeopleYouMissedActivity instance,
                                              PreferenceFlows appConfiguration) {
        instance.appConfiguration = appConfiguration;
    }

    /**
     * Does the same direct assignment for the image loader; calling it again replaces the previous
     * value.
     */
    public static void injectImageLoader(PeopleYouMissedActivity instance,
                                         ImageLoader2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * Writes the NotesVisibility value into the activity's notesHelper field; the last call wins,
     * and the argument is not checked.
     */
    public static void injectNotesHelper(PeopleYouMissedActivity instance,
                                         NotesVisibility notesHelper) {
        instance.notesHelper = notesHelper;
    }
}
