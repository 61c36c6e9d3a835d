/*
 * Supplies a RateCardTimerCache by calling the module's provideDiscountTimerRepository and
 * rejecting a null result; get() and the static create share that one path.
 */
package app.di.ratecard2;

import com.aa.swipe.ratecard.repositories.RateCardTimerCache;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProvideGarteToTimerRepositoryFactory implements Provider<RateCardTimerCache> {
    private final RateCardModule module;

    public ProvideGarteToTimerRepositoryFactory(RateCardModule module) {
        this.module = module;
    }

    public static RateCardTimerCache create(RateCardModule module) {
        // If the module returns null, this throws NullPointerException before the value reaches
        // the injection site.
        return Preconditions.checkNotNullFromProvides(module.provideDiscountTimerRepository());
    }

    @Override
    public RateCardTimerCache get() {
        return create(module);
    }
}
