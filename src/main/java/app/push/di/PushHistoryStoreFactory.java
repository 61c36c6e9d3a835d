package app.push.di;

import android.content.Context;

import com.aa.swipe.push.domain.NotifyUseCase;
import com.aa.swipe.push.domain.PushHistoryRecorder;
import fo.d_2;
import fo.e_2;

import scope.ScopeManager;

/**
 * Supplies a NotifyUseCase, not a PushHandler, built by PushModule.createPushHistoryInteractor
 * from a ScopeManager, a PushHistoryRecorder and a Context.
 */
public final class PushHistoryStoreFactory implements e_2<NotifyUseCase> {

    private final PushModule module;
    private final e_2<ScopeManager> scopeManagerProvider;
    private final e_2<PushHistoryRecorder> savePushHistoryUseCaseProvider;
    private final e_2<Context> contextProvider;

    public PushHistoryStoreFactory(
            PushModule module,
            e_2<ScopeManager> scopeManagerProvider,
            e_2<PushHistoryRecorder> savePushHistoryUseCaseProvider, e_2<Context> contextProvider) {

        this.module = module;
        this.scopeManagerProvider = scopeManagerProvider;
        this.savePushHistoryUseCaseProvider = savePushHistoryUseCaseProvider;
        this.contextProvider = contextProvider;
    }

    /**
     * Static so callers with ready instances can skip the providers. Argument order follows
     * createPushHistoryInteractor.
     */
    public static NotifyUseCase provideHistoryStore(PushModule instance,
            ScopeManager scopeManager, PushHistoryRecorder history,
            Context context) {
        return d_2.c(instance.createPushHistoryInteractor(scopeManager,
                history, context));
    }

    @Override
    public NotifyUseCase get() {
        // The Context is fetched from its provider on every call, as are the other inputs. Nothing
        // is cached.
        return provideHistoryStore(module, scopeManagerProvider.get(), savePushHistoryUseCaseProvider.get(),
                contextProvider.get());
    }
}
