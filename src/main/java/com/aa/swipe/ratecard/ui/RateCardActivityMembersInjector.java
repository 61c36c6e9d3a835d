/*
 * Fills the dependency fields of a RateCardActivity from sixteen Dagger providers. The constructor
 * only stores the providers. injectMembers later calls get() on each one, passes the fourteen
 * shared dependencies to the static setters of com.aa.swipe.core.ActivityMembersInjector, and then
 * sets the activity's locationClient and navMenuResolver through this class's own static methods.
 * Those methods assign the fields directly, so both must be non-private fields of an activity in
 * this package.
 */
package com.aa.swipe.ratecard.ui;

import dagger.MembersInjector;

import com.aa.swipe.consent.db.ConsentPartnerDao;
import com.aa.swipe.location.LocationClient;
import com.aa.swipe.main.MemberManager;
import com.aa.swipe.nav.option.BaseNavMenuOptions;
import com.aa.swipe.nav.updater.NavMenuOptionUpdateDispatcher;
import com.aa.swipe.network.domains.profile.repo.ProfileRepository;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.notify.NotifyClient;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Its only state is the final provider references, so one injector can serve many activity
 * instances.
 */
public final class RateCardActivityMembersInjector implements MembersInjector<RateCardActivity> {
  /**
   * The first fourteen providers map one-to-one onto the shared ActivityMembersInjector setters.
   * Some are written with full package names and others through imports, but the types are the
   * same either way.
   */
  private final Provider<com.aa.swipe.session.manager.SessionManager> sessionManagerProvider;
  private final Provider<com.aa.swipe.realtime.RtnManager> rtnManagerProvider;
  private final Provider<MemberManager> memberManagerProvider;
  private final Provider<com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager> offensivePhrasesManagerProvider;
  private final Provider<com.aa.swipe.consent.db.ConsentCategoryDao> consentCategoryDaoProvider;
  private final Provider<ConsentPartnerDao> consentPartnerDaoProvider;
  private final Provider<com.aa.swipe.consent.db.ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider;
  private final Provider<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider;
  private final Provider<scope.ScopeManager> scopeManagerProvider;
  private final Provider<NotifyClient> notifyClientProvider;
  private final Provider<com.aa.swipe.welsania.domain.WelsaniaBannerController> welsaNiaProvider;
  private final Provider<UserIdProvider> userIdProvider;
  private final Provider<ProfileRepository> affinityProfileRepoProvider;
  private final Provider<com.aa.swipe.analytics.domain.EventTrackingManager> eventTrackingManagerProvider;
  /**
   * These last two providers are what this activity adds beyond the shared set, and both are
   * resolved only after all fourteen shared setters have run.
   */
  private final Provider<com.aa.swipe.location.LocationClient> locationClientProvider;

  /**
   * Typed as BaseNavMenuOptions, and its result is stored into the activity's field named
   * navMenuResolver.
   */
  private final Provider<com.aa.swipe.nav.option.BaseNavMenuOptions> navMenuResolverProvider;

  /**
   * Parameters follow the field order. The providers are stored without null checks, so a missing
   * one fails only when injectMembers calls get() on it and throws NullPointerException.
   */
  public RateCardActivityMembersInjector(
      Provider<com.aa.swipe.session.manager.SessionManager> sessionManagerProvider,
      Provider<com.aa.swipe.realtime.RtnManager> rtnManagerProvider,
      Provider<MemberManager> memberManagerProvider,
      Provider<com.aa.swipe.conversation.areyousure.repo.OffensivePhrasesManager> offensivePhrasesManagerProvider,
      Provider<com.aa.swipe.consent.db.ConsentCategoryDao> consentCategoryDaoProvider,
      Provider<ConsentPartnerDao> consentPartnerDaoProvider,
      Provider<com.aa.swipe.consent.db.ConsentPartnerMetadataDao> consentPartnerMetadataDaoProvider,
      Provider<NavMenuOptionUpdateDispatcher> navMenuOptionUpdateDispatcherProvider,
      Provider<scope.ScopeManager> scopeManagerProvider,
      Provider<NotifyClient> notifyClientProvider,
      Provider<com.aa.swipe.welsania.domain.WelsaniaBannerController> welsaNiaProvider,
      Provider<UserIdProvider> userIdProvider, Provider<ProfileRepository> affinityProfileRepoProvider,
      Provider<com.aa.swipe.analytics.domain.EventTrackingManager> eventTrackingManagerProvider,
      Provider<com.aa.swipe.location.LocationClient> locationClientProvider,
      Provider<com.aa.swipe.nav.option.BaseNavMenuOptions> navMenuResolverProvider) {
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
    this.locationClientProvider = locationClientProvider;
    this.navMenuResolverProvider = navMenuResolverProvider;
  }

  /**
   * Each call resolves every provider again, so instance sharing comes from each binding's scope
   * rather than from this class. A provider that throws ends the method, leaving earlier fields
   * set and later ones untouched.
   */
  @Override
  public void injectMembers(RateCardActivity instance) {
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
    // locationClient is set before navMenuResolver. Neither static method reads the other field,
    // so swapping these two lines would not change the result.
    injectLocationClient(instance, locationClientProvider.get());
    injectNavMenuResolver(instance, navMenuResolverProvider.get());
  }

  /**
   * Public and static so locationClient can be set alone, without the injector or its other
   * fifteen providers. A null value is stored as is, and a null instance throws
   * NullPointerException on the assignment.
   */
  public static void injectLocationClient(RateCardActivity instance,
      LocationClient locationClient) {
    instance.locationClient = locationClient;
  }

  /**
   * Overwrites whatever navMenuResolver already held, so running injectMembers twice on one
   * activity replaces it with whatever navMenuResolverProvider.get() returns the second time.
   */
  public static void injectNavMenuResolver(RateCardActivity instance,
      BaseNavMenuOptions navMenuResolver) {
    instance.navMenuResolver = navMenuResolver;
  }
}
