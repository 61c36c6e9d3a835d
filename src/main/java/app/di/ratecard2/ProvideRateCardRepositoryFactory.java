/*
 * Builds the RateCardRepository2 that ProvideRateCardUseCaseFactory and
 * ProvideRewardAdUseCaseFactory both take. It joins six dependencies: the RateCardService, a
 * RateCardAreaIdRepository, a MemberManager, a ScopeManager, a RateCardMapper and a
 * LocalCurrencyRepository. get() resolves them in that order, and create passes them by position
 * to the module's provideRateCardRepository. If the module returns null, create throws
 * NullPointerException.
 */
package app.di.ratecard2;

import com.aa.swipe.main.MemberManager;
import com.aa.swipe.billing.repository.LocalCurrencyRepository;
import com.aa.swipe.network.domains.ratecard.service.RateCardService;
import com.aa.swipe.ratecard.repositories.RateCardAreaIdRepository;
import com.aa.swipe.ratecard.repositories.RateCardMapper;
import com.aa.swipe.ratecard.repositories.RateCardRepository2;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import scope.ScopeManager;

public final class ProvideRateCardRepositoryFactory implements Provider<RateCardRepository2> {
    private final RateCardModule module;

    private final Provider<RateCardService> serviceProvider;

    private final Provider<RateCardAreaIdRepository> areaIdRepoProvider;

    private final Provider<MemberManager> memberManagerProvider;

    private final Provider<ScopeManager> scopeProvider;

    private final Provider<RateCardMapper> mapperProvider;

    /**
     * This field carries a LocalCurrencyRepository, not the LocalCurrencyUseCase that
     * ProvideRewardAdStateUseCaseFactory produces.
     */
    private final Provider<LocalCurrencyRepository> localCurrencyUseCaseProvider;

    public ProvideRateCardRepositoryFactory(RateCardModule module,
            Provider<RateCardService> serviceProvider,
            Provider<RateCardAreaIdRepository> areaIdRepoProvider,
            Provider<MemberManager> memberManagerProvider, Provider<ScopeManager> scopeProvider,
            Provider<RateCardMapper> mapperProvider,
            Provider<LocalCurrencyRepository> localCurrencyUseCaseProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.areaIdRepoProvider = areaIdRepoProvider;
        this.memberManagerProvider = memberManagerProvider;
        this.scopeProvider = scopeProvider;
        this.mapperProvider = mapperProvider;
        this.localCurrencyUseCaseProvider = localCurrencyUseCaseProvider;
    }

    public static RateCardRepository2 create(RateCardModule module, RateCardService service,
            RateCardAreaIdRepository areaIdRepo, MemberManager memberManager,
            ScopeManager scope, RateCardMapper mapper,
            LocalCurrencyRepository localCurrencyUseCase) {
        // If any provider in get() throws, this call is never reached, so the module never sees a
        // partial set of arguments.
        return Preconditions.checkNotNullFromProvides(module.provideRateCardRepository(
                service,
                areaIdRepo,
                memberManager, scope,
                mapper,
                localCurrencyUseCase));
    }

    @Override
    public RateCardRepository2 get() {
        return create(module, serviceProvider.get(),
                areaIdRepoProvider.get(),
                memberManagerProvider.get(),
                scopeProvider.get(),
                mapperProvider.get(),
                localCurrencyUseCaseProvider.get());
    }
}
