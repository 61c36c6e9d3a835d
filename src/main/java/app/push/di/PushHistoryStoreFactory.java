/*
 * Supplies a NotifyUseCase for Dagger by passing a ScopeManager, a PushHistoryRecorder and an
 * Android Context to PushModule.createPushHistoryInteractor. get() resolves the three providers in
 * that order on every call and forwards the values to the static provideHistoryStore.
 */
package app.push.di;

import android.content.Context;

import com.aa.swipe.push.domain.NotifyUseCase;
import com.aa.swipe.push.domain.PushHistoryRecorder;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

import scope.ScopeManager;

public final class PushHistoryStoreFactory implements Factory<NotifyUseCase> {

    private final PushModule module;
    private final Provider<ScopeManager> scopeManagerProvider;
    /**
     * Its value becomes the module's second argument, between the scope manager and the context.
     */
    private final Provider<PushHistoryRecorder> savePushHistoryUseCaseProvider;
    private final Provider<Context> contextProvider;

    public PushHistoryStoreFactory(
            PushModule module,
            Provider<ScopeManager> scopeManagerProvider,
            Provider<PushHistoryRecorder> savePushHistoryUseCaseProvider, Provider<Context> contextProvider) {

        this.module = module;
        this.scopeManagerProvider = scopeManagerProvider;
        this.savePushHistoryUseCaseProvider = savePushHistoryUseCaseProvider;
        this.contextProvider = contextProvider;
    }

    public static NotifyUseCase provideHistoryStore(PushModule instance,
            ScopeManager scopeManager, PushHistoryRecorder history,
            Context context) {
        // A null interactor from the module is turned into a NullPointerException instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(instance.createPushHistoryInteractor(scopeManager,
                history, context));
    }

    @Override
    public NotifyUseCase get() {
        return provideHistoryStore(module, scopeManagerProvider.get(), savePushHistoryUseCaseProvider.get(),
                contextProvider.get());
    }
}
