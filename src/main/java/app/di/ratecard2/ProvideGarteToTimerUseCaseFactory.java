/*
 * Builds a DiscountTimerUseCase from a ScopeManager and a RateCardTimerCache, the same cache type
 * the timer repository factory yields, by passing both to the module's
 * provideDiscountTimerUseCase. get() pulls each dependency from its provider and then calls the
 * static create, which null-checks the module's result.
 */
package app.di.ratecard2;

import com.aa.swipe.ratecard.domain.DiscountTimerUseCase;
import com.aa.swipe.ratecard.repositories.RateCardTimerCache;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import scope.ScopeManager;

public final class ProvideGarteToTimerUseCaseFactory implements Provider<DiscountTimerUseCase> {
    private final RateCardModule module;

    private final Provider<ScopeManager> scopeProvider;

    private final Provider<RateCardTimerCache> garteToTimerRepositoryProvider;

    public ProvideGarteToTimerUseCaseFactory(RateCardModule module,
            Provider<ScopeManager> scopeProvider,
            Provider<RateCardTimerCache> garteToTimerRepositoryProvider) {
        this.module = module;
        this.scopeProvider = scopeProvider;
        this.garteToTimerRepositoryProvider = garteToTimerRepositoryProvider;
    }

    public static DiscountTimerUseCase create(RateCardModule module,
            ScopeManager scope, RateCardTimerCache garteToTimerRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideDiscountTimerUseCase(scope, garteToTimerRepository));
    }

    @Override
    public DiscountTimerUseCase get() {
        // Java evaluates the arguments left to right, so the scope is fetched before the cache;
        // nothing is stored, so each get() calls the module again.
        return create(module, scopeProvider.get(), garteToTimerRepositoryProvider.get());
    }
}
