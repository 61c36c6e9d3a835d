package com.aa.swipe.upwardslowdown.peoplemissed.view;

import Sn.b_2;

import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.consent.db.ConsentCategoryDao;
import com.aa.swipe.consent.db.ConsentPartnerDao;
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao;
import com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager;
import com.aa.swipe.image.ImageLoader2;
import com.app.swipe.main.MemberManager;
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

import fo.e_2;

/**
 * Holds one value source for each dependency of PeopleYouMissedActivity. Only appConfiguration,
 * imageLoader and notesHelper have inject methods here, and each one is a plain field assignment.
 */
public final class PeopleYouMissedActivityMembersInjector implements b_2<PeopleYouMissedActivity> {
    private final e_2<SessionManager> sessionManagerProvider;
    private final e_2<RtnManager> rtnManagerProvider;
    private final e_2<MemberManager> memberManagerProvider;
    private final e_2<OffensivePhrasesManager> offensivePhrasesManagerProvider;
    private final e_2<ConsentCategoryDao> consentCategoryDaoProvider;
    private final e_2<ConsentPartnerDao> consentPartnerDaoProvider;
    private final e_2<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider;
    private final e_2<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider;
    private final e_2<ScopeManager> scopeManagerProvider;
    private final e_2<NotifyClient> notifyClientProvider;
    private final e_2<WelsaniaBannerController> welsaNiaProvider;
    private final e_2<UserIdProvider> userIdProvider;
    private final e_2<ProfileRepository> affinityProfileRepoProvider;
    private final e_2<EventTrackingManager> eventTrackingManagerProvider;
    private final e_2<ImageLoader2> imageLoaderProvider;
    private final e_2<PreferenceFlows> appConfigurationProvider;
    private final e_2<NotesVisibility> notesHelperProvider;
    /**
     * The constructor only stores the seventeen arguments and never calls get(), so no dependency
     * is resolved when the injector is built. Every parameter has its own type argument, so
     * passing two of them in the wrong order fails to compile instead of wiring the wrong value.
     */
    public PeopleYouMissedActivityMembersInjector(e_2<SessionManager> sessionManagerProvider,
                                                  e_2<RtnManager> rtnManagerProvider, e_2<MemberManager> memberManagerProvider,
                                                  e_2<OffensivePhrasesManager> offensivePhrasesManagerProvider,
                                                  e_2<ConsentCategoryDao> consentCategoryDaoProvider,
                                                  e_2<ConsentPartnerDao> consentPartnerDaoProvider,
                                                  e_2<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider,
                                                  e_2<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider,
                                                  e_2<ScopeManager> scopeManagerProvider, e_2<NotifyClient> notifyClientProvider,
                                                  e_2<WelsaniaBannerController> welsaNiaProvider, e_2<UserIdProvider> userIdProvider,
                                                  e_2<ProfileRepository> affinityProfileRepoProvider,
                                                  e_2<EventTrackingManager> eventTrackingManagerProvider,
                                                  e_2<ImageLoader2> imageLoaderProvider,
                                                  e_2<PreferenceFlows> appConfigurationProvider,
                                                  e_2<NotesVisibility> notesHelperProvider) {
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
     * This writes the field directly, so appConfiguration in PeopleYouMissedActivity must stay
     * non-private and visible from this package. A null instance throws NullPointerException. A
     * null value is stored as given, with no check.
     */
    public static void injectAppConfiguration(PeopleYouMissedActivity instance,
                                              PreferenceFlows appConfiguration) {
        instance.appConfiguration = appConfiguration;
    }

    /**
     * The same direct-write rule applies here. Renaming imageLoader or making it private breaks
     * this method.
     */
    public static void injectImageLoader(PeopleYouMissedActivity instance,
                                         ImageLoader2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * The same rule applies to notesHelper. Calling this a second time simply overwrites the
     * earlier value.
     */
    public static void injectNotesHelper(PeopleYouMissedActivity instance,
                                         NotesVisibility notesHelper) {
        instance.notesHelper = notesHelper;
    }
}
