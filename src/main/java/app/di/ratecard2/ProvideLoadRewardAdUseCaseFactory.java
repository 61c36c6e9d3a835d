/*
 * Produces the RateCardAdProvider by handing an Android Context and a ScopeManager to the module's
 * provideLoadRewardAdUseCase. get() resolves both providers on every call and goes through create,
 * whose null check turns a null module result into a NullPointerException.
 */
package app.di.ratecard2;

import android.content.Context;

import com.aa.swipe.ratecard.domain.RateCardAdProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import scope.ScopeManager;

public final class ProvideLoadRewardAdUseCaseFactory implements Provider<RateCardAdProvider> {
    private final RateCardModule module;

    private final Provider<Context> contextProvider;

    private final Provider<ScopeManager> scopeProvider;

    public ProvideLoadRewardAdUseCaseFactory(RateCardModule module,
            Provider<Context> contextProvider, Provider<ScopeManager> scopeProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.scopeProvider = scopeProvider;
    }

    /**
     * Callers that already hold the Context and the scope can use this without a factory instance.
     */
    public static RateCardAdProvider create(RateCardModule module, Context context,
            ScopeManager scope) {
        return Preconditions.checkNotNullFromProvides(module.provideLoadRewardAdUseCase(context, scope));
    }

    @Override
    public RateCardAdProvider get() {
        return create(module, contextProvider.get(), scopeProvider.get());
    }
}
