/*
 * Copies dependencies from eight providers into a ConnectionsFragment when injectMembers runs. The
 * constructor only stores the providers, so no dependency is created until injection.
 * injectMembers then calls get() on each provider in a fixed order and passes the value to a
 * static helper, except navInstance, which it assigns directly. The static helpers are plain
 * setters that other code can call with an already resolved value, without building an injector.
 */
package com.aa.swipe.connections;

import dagger.MembersInjector;

import app.nav.menu.NavMenuSelector;
import app.notes.spotlight.NotesSpotlightBadge;

import com.aa.swipe.ads.AdsManager.AdsManagerFactory;
import com.aa.swipe.main.MemberManager;
import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.network.id.UserIdProvider;
import com.aa.swipe.realtime.RtnManager;

import dagger.internal.Provider;

/**
 * Each provider is read once per injectMembers call. Whether get() returns a shared object or a
 * new one is up to the provider, not this class.
 */
public final class ConnectionsMembersInjector implements MembersInjector<ConnectionsFragment> {
  private final Provider<UserIdProvider> userIdProvider;

  private final Provider<NavMenuSelector> navInstanceProvider;

  private final Provider<PreferenceFlows> appConfigurationProvider;

  private final Provider<NotesSpotlightBadge> notesSpotlightConfigRepositoryProvider;

  private final Provider<RtnManager> rtnManagerProvider;

  private final Provider<MemberManager> memberManagerProvider;

  private final Provider<AdsManagerFactory> adManagerFactoryProvider;

  private final Provider<ConnectionManager> connectionManagerProvider;

  /**
   * Storing the providers without calling get() keeps construction cheap and puts any provider
   * failure off until injection time.
   */
  public ConnectionsMembersInjector(Provider<UserIdProvider> userIdProvider,
      Provider<NavMenuSelector> navInstanceProvider,
      Provider<PreferenceFlows> appConfigurationProvider,
      Provider<NotesSpotlightBadge> notesSpotlightConfigRepositoryProvider,
      Provider<RtnManager> rtnManagerProvider, Provider<MemberManager> memberManagerProvider,
      Provider<AdsManagerFactory> adManagerFactoryProvider,
      Provider<ConnectionManager> connectionManagerProvider) {
    this.userIdProvider = userIdProvider;
    this.navInstanceProvider = navInstanceProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.notesSpotlightConfigRepositoryProvider = notesSpotlightConfigRepositoryProvider;
    this.rtnManagerProvider = rtnManagerProvider;
    this.memberManagerProvider = memberManagerProvider;
    this.adManagerFactoryProvider = adManagerFactoryProvider;
    this.connectionManagerProvider = connectionManagerProvider;
  }

  @Override
  public void injectMembers(ConnectionsFragment instance) {
    // Each value is fetched just before its setter runs, so a failing get() leaves the fields
    // before it already set and those after it untouched.
    injectUserIdProvider(instance, userIdProvider.get());
    // navInstance has no static helper, so code outside injectMembers cannot set it through this
    // class.
    instance.navInstance = navInstanceProvider.get();
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectNotesSpotlightConfigRepository(instance, notesSpotlightConfigRepositoryProvider.get());
    injectRtnManager(instance, rtnManagerProvider.get());
    injectMemberManager(instance, memberManagerProvider.get());
    injectAdManagerFactory(instance, adManagerFactoryProvider.get());
    injectNavigation(instance, connectionManagerProvider.get());
  }

  public static void injectAdManagerFactory(ConnectionsFragment instance,
      AdsManagerFactory adManagerFactory) {
    instance.adManagerFactory = adManagerFactory;
  }

  public static void injectAppConfiguration(ConnectionsFragment instance,
      PreferenceFlows appConfiguration) {
    instance.appConfiguration = appConfiguration;
  }

  public static void injectMemberManager(ConnectionsFragment instance,
      MemberManager memberManager) {
    instance.memberManager = memberManager;
  }

  public static void injectNotesSpotlightConfigRepository(ConnectionsFragment instance,
      NotesSpotlightBadge notesSpotlightConfigRepository) {
    instance.notesSpotlightConfigRepository = notesSpotlightConfigRepository;
  }

  public static void injectRtnManager(ConnectionsFragment instance, RtnManager rtnManager) {
    instance.rtnManager = rtnManager;
  }

  public static void injectNavigation(ConnectionsFragment instance,
      ConnectionManager connectionManager) {
    // The ConnectionManager is passed to setConnectionsCarousel, a method call rather than a field
    // assignment, so whatever that setter does runs during injection.
    instance.setConnectionsCarousel(connectionManager);
  }

  public static void injectUserIdProvider(ConnectionsFragment instance, UserIdProvider userIdProvider) {
    instance.userIdProvider = userIdProvider;
  }
}
