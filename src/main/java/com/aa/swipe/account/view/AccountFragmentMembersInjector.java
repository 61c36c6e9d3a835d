package com.aa.swipe.account.view;

import Sn.b_2;

import app.nav.menu.NavMenuSelector;

import com.app.swipe.main.MemberManager;
import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.analytics.domain.EventTrackingManager;
import com.aa.swipe.core.configuration.ConfigManager;
import com.aa.swipe.image.ImageLoader2;
import com.aa.swipe.network.id.UserIdProvider;

import fo.e_2;

import scope.ScopeManager;

/**
 * Holds one provider per AccountFragment dependency. The static inject methods assign fields
 * directly, so those fields must stay non-private within this package.
 */
public final class AccountFragmentMembersInjector implements b_2<AccountFragment> {
    private final e_2<UserIdProvider> userIdProvider;

    private final e_2<NavMenuSelector> navInstanceProvider;

    private final e_2<MemberManager> memberManagerProvider;

    private final e_2<ScopeManager> scopeProvider;

    private final e_2<PreferenceFlows> appConfigurationProvider;

    private final e_2<ConfigManager> configManagerProvider;

    private final e_2<EventTrackingManager> eventTrackingManagerProvider;

    private final e_2<ImageLoader2> imageLoaderProvider;

    /**
     * Only stores the providers and asks none of them for a value. All eight types differ, so
     * passing them in the wrong order fails to compile.
     */
    public AccountFragmentMembersInjector(
            e_2<UserIdProvider> userIdProvider,
            e_2<NavMenuSelector> navInstanceProvider,
            e_2<MemberManager> memberManagerProvider,
            e_2<ScopeManager> scopeProvider,
            e_2<PreferenceFlows> appConfigurationProvider,
            e_2<ConfigManager> configManagerProvider,
            e_2<EventTrackingManager> eventTrackingManagerProvider,
            e_2<ImageLoader2> imageLoaderProvider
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
     * Each setter is static and takes the target explicitly. It overwrites any earlier value and
     * passes null through unchecked.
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

    /**
     * The ScopeManager lands in the field named scope.
     */
    public static void injectScope(AccountFragment instance, ScopeManager scope) {
        instance.scope = scope;
    }
}
