/*
 * Fills the dependency fields of a SignInActivity from nineteen Dagger providers, one constructor
 * argument each. injectMembers takes one value from every provider per call and hands the values
 * on in constructor order. The first fourteen go to static setters on
 * com.aa.swipe.core.ActivityMembersInjector, and the last five go to this class's own static
 * inject methods, each of which assigns one field of the activity. No value is cached, so a second
 * injectMembers call fetches fresh values from all nineteen providers and overwrites what the
 * first call set.
 */
package com.aa.swipe.auth.view;

import dagger.MembersInjector;

import abtest.ABTestManager;

import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.consent.db.ConsentCategoryDao;
import com.aa.swipe.consent.db.ConsentPartnerDao;
import com.aa.swipe.consent.db.ConsentPartnerMetadataDao;
import com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager;
import com.aa.swipe.datacollection.TrackingComplianceManager;
import com.aa.swipe.image.ImageLoader2;
import com.aa.swipe.main.MemberManager;
import com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.notify.NotifyClient;
import com.aa.swipe.welsania.domain.WelsaniaBannerController;
import com.aa.swipe.realtime.RtnManager;
import com.aa.swipe.session.manager.SessionManager;

import app.config.factory.NetworkConfigFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import scope.ScopeManager;

import app.registry.ServiceRegistry;

public final class SignInActivityMembersInjector implements MembersInjector<SignInActivity> {
    /**
     * The nineteen provider fields are final and set only in the constructor. Their order matches
     * both the constructor parameters and the call order in injectMembers.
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

    private final Provider<TrackingComplianceManager> trackingComplianceManagerProvider;

    private final Provider<ABTestManager> testManagerProvider;

    private final Provider<NetworkConfigFactory> networkConfigBuilderProvider;

    private final Provider<ServiceRegistry> networkClientProvider;

    private final Provider<ImageLoader2> imageLoaderProvider;

    /**
     * Every parameter has a different type argument, so passing two providers in the wrong order
     * fails to compile instead of injecting the wrong object. The providers are stored without
     * null checks, so a null one shows up only when injectMembers calls get on it.
     */
    public SignInActivityMembersInjector(Provider<SessionManager> sessionManagerProvider,
    Provider<RtnManager> rtnManagerProvider,
    Provider<MemberManager> memberManagerProvider,
    Provider<OffensivePhrasesManager> offensivePhrasesManagerProvider,
    Provider<ConsentCategoryDao> consentCategoryDaoProvider,
    Provider<ConsentPartnerDao> consentPartnerDaoProvider,
    Provider<ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider,
    Provider<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider,
    Provider<ScopeManager> scopeManagerProvider,
    Provider<NotifyClient> notifyClientProvider,
    Provider<WelsaniaBannerController> welsaNiaProvider,
    Provider<UserIdProvider> userIdProvider,
    Provider<ProfileRepository> affinityProfileRepoProvider,
    Provider<EventTrackingManager> eventTrackingManagerProvider,
    Provider<TrackingComplianceManager> trackingComplianceManagerProvider,
    Provider<ABTestManager> testManagerProvider,
    Provider<NetworkConfigFactory> networkConfigBuilderProvider,
    Provider<ServiceRegistry> networkClientProvider,
    Provider<ImageLoader2> imageLoaderProvider) {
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
   * Each provider is read immediately before its value is handed on. A provider that throws
   * partway therefore leaves the earlier fields set and the later ones at whatever they held
   * before, because nothing is rolled back.
   */
  @Override
  public void injectMembers(SignInActivity instance) {
    // These fourteen calls delegate to com.aa.swipe.core.ActivityMembersInjector. What each setter
    // assigns is decided there, and this class only supplies the instance and the provider's
    // current value.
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
    // The value from userIdProvider, a Provider of UserIdProvider, is passed to setUserId, whose
    // name differs from the field name used in this class.
    com.aa.swipe.core.ActivityMembersInjector.setUserId(instance, userIdProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setAffinityProfileRepo(instance, affinityProfileRepoProvider.get());
    com.aa.swipe.core.ActivityMembersInjector.setEventTrackingManager(instance, eventTrackingManagerProvider.get());
    // From here on, the activity's fields are written by this class's own helpers below, which
    // assign SignInActivity fields directly. Those fields must therefore be accessible from this
    // package.
    injectTrackingComplianceManager(instance, trackingComplianceManagerProvider.get());
    injectTestManager(instance, testManagerProvider.get());
    injectNetworkConfigBuilder(instance, networkConfigBuilderProvider.get());
    injectNetworkClient(instance, networkClientProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

    /**
     * All five inject methods in this class are public and static, so one field can be set without
     * building the injector. Each assigns with no check and overwrites any earlier value,
     * including with null.
     */
    public static void injectImageLoader(SignInActivity instance, ImageLoader2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * The value stored in networkClient is a ServiceRegistry, taken as-is from
     * networkClientProvider.
     */
    public static void injectNetworkClient(SignInActivity instance,
    ServiceRegistry networkClient) {
        instance.networkClient = networkClient;
    }

    public static void injectNetworkConfigBuilder(SignInActivity instance,
    NetworkConfigFactory networkConfigBuilder) {
        instance.networkConfigBuilder = networkConfigBuilder;
    }

    public static void injectTestManager(SignInActivity instance, ABTestManager testManager) {
        instance.testManager = testManager;
    }

    public static void injectTrackingComplianceManager(SignInActivity instance,
            TrackingComplianceManager trackingComplianceManager) {
        instance.trackingComplianceManager = trackingComplianceManager;
    }
}
