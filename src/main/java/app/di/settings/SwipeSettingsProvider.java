/*
 * Produces a LiveStreamWorkerCleaner through SwipeModule.provideSwipeManager from an Android
 * Context, a ScopeManager and a SettingsManager. The module is a fixed instance from the
 * constructor; the three inputs come from providers. A null result throws NullPointerException.
 */
package app.di.settings;

import android.content.Context;

import com.aa.swipe.database.settings.manager.SettingsManager;
import com.aa.swipe.cards.LiveStreamWorkerCleaner;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import scope.ScopeManager;

public final class SwipeSettingsProvider implements Provider {
    private final Provider<Context> contextProvider;
    private final SwipeModule module;
    private final Provider<ScopeManager> scopeProvider;
    private final Provider<SettingsManager> settingsManagerProvider;

    public static LiveStreamWorkerCleaner provideService(SwipeModule swipeModule, Context context, ScopeManager scopeManager, SettingsManager settingsManager) {
        return Preconditions.checkNotNull(swipeModule.provideSwipeManager(context, scopeManager, settingsManager));
    }

    public SwipeSettingsProvider(SwipeModule swipeModule, Provider<Context> provider, Provider<ScopeManager> provider2, Provider<SettingsManager> provider3) {
        this.module = swipeModule;
        this.contextProvider = provider;
        this.scopeProvider = provider2;
        this.settingsManagerProvider = provider3;
    }

    @Override
    public LiveStreamWorkerCleaner get() {
        // The providers are resolved in the order context, scope manager, then settings manager on
        // every call, and only then does the module run, so nothing is cached between calls.
        return provideService(this.module, this.contextProvider.get(), this.scopeProvider.get(), this.settingsManagerProvider.get());
    }
}
