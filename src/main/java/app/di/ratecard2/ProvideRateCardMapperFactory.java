/*
 * Supplies the RateCardMapper that ProvideRateCardRepositoryFactory feeds into
 * RateCardRepository2, taken from the module's provideRateCardDataMapper with a null check.
 */
package app.di.ratecard2;

import com.aa.swipe.ratecard.repositories.RateCardMapper;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProvideRateCardMapperFactory implements Provider<RateCardMapper> {
    private final RateCardModule module;

    public ProvideRateCardMapperFactory(RateCardModule module) {
        this.module = module;
    }

    public static RateCardMapper create(RateCardModule module) {
        // Each call asks the module again; this factory keeps no instance.
        return Preconditions.checkNotNullFromProvides(module.provideRateCardDataMapper());
    }

    @Override
    public RateCardMapper get() {
        return create(module);
    }
}
