package app.di.ratecard2;

import com.aa.swipe.ratecard.repositories.GarteToMapper;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Yields GarteToMapper through provideRateCardMapper, while ProvideRateCardMapperFactory
 * uses provideRateCardDataMapper. Keep the two paired by return type, not by name.
 */
public final class ProvideRateCardDataMapperFactory implements Provider<GarteToMapper> {
    private final RateCardModule module;

    public ProvideRateCardDataMapperFactory(RateCardModule module) {
        this.module = module;
    }

    public static GarteToMapper create(RateCardModule module) {
        return Preconditions.checkNotNullFromProvides(module.provideRateCardMapper());
    }

    @Override
    public GarteToMapper get() {
        return create(module);
    }
}
