/*
 * Fills the dependency fields of an AccountFragment from eight Dagger providers that the
 * constructor stores, one per dependency. injectMembers asks each provider for a value once per
 * call and writes it into the fragment in a fixed order: userIdProvider, navInstance,
 * memberManager, scope, appConfiguration, configManager, eventTrackingManager, imageLoader. Seven
 * writes go through public static helpers that each assign one field, and navInstance is assigned
 * inline. Nothing is cached here, so a second injectMembers call reads every provider again and
 * overwrites the fields.
 */
package com.aa.swipe.account.view;

import dagger.MembersInjector;

import app.nav.menu.NavMenuSelector;

import com.aa.swipe.main.MemberManager;
import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.core.configuration.ConfigManager;
import com.aa.swipe.image.ImageLoader2;
import com.aa.swipe.network.id.UserIdProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import scope.ScopeManager;

public final class AccountFragmentMembersInjector implements MembersInjector<AccountFragment> {
    private final Provider<UserIdProvider> userIdProvider;

    private final Provider<NavMenuSelector> navInstanceProvider;

    private final Provider<MemberManager> memberManagerProvider;

    private final Provider<ScopeManager> scopeProvider;

    private final Provider<PreferenceFlows> appConfigurationProvider;

    private final Provider<ConfigManager> configManagerProvider;

    private final Provider<EventTrackingManager> eventTrackingManagerProvider;

    private final Provider<ImageLoader2> imageLoaderProvider;

    /**
     * Each provider is kept as passed, with no null check, so a null provider only fails with a
     * NullPointerException when injectMembers calls get on it.
     */
    public AccountFragmentMembersInjector(
            Provider<UserIdProvider> userIdProvider,
            Provider<NavMenuSelector> navInstanceProvider,
            Provider<MemberManager> memberManagerProvider,
            Provider<ScopeManager> scopeProvider,
            Provider<PreferenceFlows> appConfigurationProvider,
            Provider<ConfigManager> configManagerProvider,
            Provider<EventTrackingManager> eventTrackingManagerProvider,
            Provider<ImageLoader2> imageLoaderProvider
    ) {
        this.userIdProvider = userIdProvider;
        this.navInstanceProvider = navInstanceProvider;
        this.memberManagerProvider = memberManagerProvider;
        this.scopeProvider = scopeProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.configManagerProvider = configManagerProvider;
        this.eventTrackingManagerProvider = eventTrackingManagerProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

  /**
   * Each get is evaluated just before its own assignment. If a provider throws, the fields before
   * it are already set and the later ones keep their old values. With a null instance,
   * userIdProvider.get still runs before the first assignment throws NullPointerException.
   */
  @Override
  public void injectMembers(AccountFragment instance) {
    injectUserIdProvider(instance, userIdProvider.get());
    // There is no static helper for navInstance, so this line writes the fragment's field
    // directly, which needs that field to be accessible from this package.
    instance.navInstance = navInstanceProvider.get();
    injectMemberManager(instance, memberManagerProvider.get());
    injectScope(instance, scopeProvider.get());
    injectAppConfiguration(instance, appConfigurationProvider.get());
    injectConfigManager(instance, configManagerProvider.get());
    injectEventTrackingManager(instance, eventTrackingManagerProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
  }

    /**
     * Every static helper here assigns exactly one field with no check, so it accepts null and
     * replaces any value already set.
     */
    public static void injectAppConfiguration(AccountFragment instance,
            PreferenceFlows appConfiguration) {
        instance.appConfiguration = appConfiguration;
    }

    public static void injectConfigManager(AccountFragment instance, ConfigManager configManager) {
        instance.configManager = configManager;
    }

    public static void injectEventTrackingManager(AccountFragment instance,
            EventTrackingManager eventTrackingManager) {
        instance.eventTrackingManager = eventTrackingManager;
    }

    public static void injectImageLoader(AccountFragment instance, ImageLoader2 imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectMemberManager(AccountFragment instance, MemberManager memberManager) {
        instance.memberManager = memberManager;
    }

    public static void injectScope(AccountFragment instance, ScopeManager scope) {
        instance.scope = scope;
    }

    public static void injectUserIdProvider(AccountFragment instance, UserIdProvider userIdProvider) {
        instance.userIdProvider = userIdProvider;
    }
}
