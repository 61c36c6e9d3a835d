/*
 * Turns a RateCardService, a ScopeManager, a LocalCurrencyRepository and a GarteToMapper into a
 * RateCardRepository through the module's provideRateCardDiscountsRepository. The constructor
 * holds only providers, so no dependency is created until get() runs. get() then resolves all four
 * in order and hands them to the static create, which rejects a null module result with a
 * NullPointerException.
 */
package app.di.ratecard2;

import com.aa.swipe.billing.repository.LocalCurrencyRepository;
import com.aa.swipe.network.domains.ratecard.service.RateCardService;
import com.aa.swipe.ratecard.repositories.GarteToMapper;
import com.aa.swipe.ratecard.repositories.RateCardRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import scope.ScopeManager;

/**
 * Provides the RateCardRepository that ProvideRateCardUseCaseFactory takes as its discounts
 * repository. Its mapper is a GarteToMapper, distinct from the RateCardMapper used for
 * RateCardRepository2.
 */
public final class ProvideRateCardDiscountsRepositoryFactory implements Provider<RateCardRepository> {
    private final RateCardModule module;

    private final Provider<RateCardService> serviceProvider;

    private final Provider<ScopeManager> scopeProvider;

    private final Provider<LocalCurrencyRepository> localCurrencyRepoProvider;

    /**
     * Takes the GarteToMapper type that ProvideRateCardDataMapperFactory yields, not the
     * RateCardMapper.
     */
    private final Provider<GarteToMapper> mapperProvider;

    public ProvideRateCardDiscountsRepositoryFactory(RateCardModule module,
            Provider<RateCardService> serviceProvider,
            Provider<ScopeManager> scopeProvider,
            Provider<LocalCurrencyRepository> localCurrencyRepoProvider,
            Provider<GarteToMapper> mapperProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.scopeProvider = scopeProvider;
        this.localCurrencyRepoProvider = localCurrencyRepoProvider;
        this.mapperProvider = mapperProvider;
    }

    public static RateCardRepository create(RateCardModule module, RateCardService service,
            ScopeManager scope, LocalCurrencyRepository localCurrencyRepo,
            GarteToMapper mapper) {
        return Preconditions.checkNotNullFromProvides(module.provideRateCardDiscountsRepository(service, scope, localCurrencyRepo, mapper));
    }

    @Override
    public RateCardRepository get() {
        // Each call repeats the module call; whether the service or the currency repository is
        // reused across calls depends on how their providers are bound.
        return create(module, serviceProvider.get(), scopeProvider.get(),
                localCurrencyRepoProvider.get(),
                mapperProvider.get());
    }
}
