/*
 * Supplies a NotesVisibility to the Dagger graph through AppBehaviorModule.createAppBehaviorRepo,
 * which takes a PreferenceFlows, a ConfigManager and a MemberManager. The construction and null
 * check live in the static createAppServices, so it can also be called with plain values; get()
 * only pulls the three values from their providers and delegates to it.
 */
package app.behavior;

import app.notes.visibility.NotesVisibility;

import com.aa.swipe.main.MemberManager;
import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.core.configuration.ConfigManager;

public final class ApplicationServicesFactory implements dagger.internal.Factory<NotesVisibility> {
    private final AppBehaviorModule module;
    private final dagger.internal.Provider<PreferenceFlows> appConfigurationProvider;
    private final dagger.internal.Provider<ConfigManager> configManagerProvider;
    private final dagger.internal.Provider<MemberManager> memberManagerProvider;

    public ApplicationServicesFactory(AppBehaviorModule module, dagger.internal.Provider<PreferenceFlows> appConfigurationProvider, dagger.internal.Provider<ConfigManager> configManagerProvider, dagger.internal.Provider<MemberManager> memberManagerProvider) {
        this.module = module;
        this.appConfigurationProvider = appConfigurationProvider;
        this.configManagerProvider = configManagerProvider;
        this.memberManagerProvider = memberManagerProvider;
    }

    public static NotesVisibility createAppServices(AppBehaviorModule module, PreferenceFlows appConfiguration, ConfigManager configManager, MemberManager memberManager) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so callers never receive null from here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.createAppBehaviorRepo(appConfiguration, configManager, memberManager));
    }

    @Override
    public NotesVisibility get() {
        // Nothing is cached: every call resolves all three providers again and invokes the module
        // method once more.
        return createAppServices(module, appConfigurationProvider.get(), configManagerProvider.get(), memberManagerProvider.get());
    }
}
