package com.aa.swipe.auth.view;

import Sn.b_2;

import abtest.ABTestManager;

import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.consent.db.ConsentCategoryDao;
import com.aa.swipe.consent.db.ConsentPartnerDao;
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao;
import com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager;
import com.aa.swipe.datacollection.TrackingComplianceManager;
import com.aa.swipe.image.ImageLoader2;
import com.app.swipe.main.MemberManager;
import com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.welsania.domain.WelsaniaBannerController;
import com.aa.swipe.realtime.RtnManager;
import com.aa.swipe.session.manager.SessionManager;

import app.config.factory.NetworkConfigFactory;

import fo.e_2;

import scope.ScopeManager;

import app.registry.ServiceRegistry;

/**
 * Provider holder for SignInActivity's dependencies. The static setters below write its fields
 * directly, so those fields must stay non-private within com.aa.swipe.auth.view.
 */
public final class SignInActivityMembersInjector implements b_2<SignInActivity> {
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

    private final e_2<TrackingComplianceManager> trackingComplianceManagerProvider;

    private final e_2<ABTestManager> testManagerProvider;

    private final e_2<NetworkConfigFactory> networkConfigBuilderProvider;

    private final e_2<ServiceRegistry> networkClientProvider;

    private final e_2<ImageLoader2> imageLoaderProvider;

    /**
     * Stores all nineteen providers without requesting any value, so building the injector creates
     * no dependency. Each parameter has its own type, so a reordering is caught at compile time.
     */
    public SignInActivityMembersInjector(e_2<SessionManager> sessionManagerProvider,
    e_2<RtnManager> rtnManagerProvider,
    e_2<MemberManager> memberManagerProvider,
    e_2<OffensivePhrasesManager> offensivePhrasesManagerProvider,
    e_2<ConsentCategoryDao> consentCategoryDaoProvider,
    e_2<ConsentPartnerDao> consentPartnerDaoProvider,
    e_2<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider,
    e_2<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider,
    e_2<ScopeManager> scopeManagerProvider,
    e_2<NotifyClient> notifyClientProvider,
    e_2<WelsaniaBannerController> welsaNiaProvider,
    e_2<UserIdProvider> userIdProvider,
    e_2<ProfileRepository> affinityProfileRepoProvider,
    e_2<EventTrackingManager> eventTrackingManagerProvider,
    e_2<TrackingComplianceManager> trackingComplianceManagerProvider,
    e_2<ABTestManager> testManagerProvider,
    e_2<NetworkConfigFactory> networkConfigBuilderProvider,
    e_2<ServiceRegistry> networkClientProvider,
    e_2<ImageLoader2> imageLoaderProvider) {
        // The fields are final, so these providers stay fixed for the injector's lifetime.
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
        this.trackingComplianceManagerProvider = trackingComplianceManagerProvider;
        this.testManagerProvider = testManagerProvider;
        this.networkConfigBuilderProvider = networkConfigBuilderProvider;
        this.networkClientProvider = networkClientProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    /**
     * Static, so it can be called without an injector instance. Like the other setters, it
     * replaces any earlier value and does not reject null.
     */
    public static void injectImageLoader(SignInActivity instance, ImageLoader2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * The ServiceRegistry goes into the field named networkClient, matching networkClientProvider
     * above.
     */
    public static void injectNetworkClient(SignInActivity instance,
    ServiceRegistry networkClient) {
        instance.networkClient = networkClient;
    }

    /**
     * networkConfigBuilder receives a NetworkConfigFactory instance.
     */
    public static void injectNetworkConfigBuilder(SignInActivity instance,
    NetworkConfigFactory networkConfigBuilder) {
        instance.networkConfigBuilder = networkConfigBuilder;
    }

    public static void injectTestManager(SignInActivity instance, ABTestManager testManager) {
        instance.testManager = testManager;
    }

    /**
     * As with the other setters, a second call keeps only the last manager passed.
     */
    public static void injectTrackingComplianceManager(SignInActivity instance,
            TrackingComplianceManager trackingComplianceManager) {
        instance.trackingComplianceManager = trackingComplianceManager;
    }
}
