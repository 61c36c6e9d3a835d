/*
 * Yields a SubscriptionFeaturesRepository from RewardAdModule's provideRateCardDataSource. It
 * combines a ScopeManager, the RateCardService, PreferenceFlows and a RateCardAreaIdRepository,
 * the last being the type ProvideRateCardAreaIdRepositoryFactory produces. The constructor only
 * stores providers. get() resolves them in parameter order and passes them through create, whose
 * null check fails fast on a null module result.
 */
package app.di.ratecard2;

import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.network.domains.ratecard.service.RateCardService;
import com.aa.swipe.ratecard.repositories.RateCardAreaIdRepository;
import com.aa.swipe.ratecard.repositories.SubscriptionFeaturesRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import scope.ScopeManager;

public final class ProvideRateCardServiceRepositoryFactory implements Provider<SubscriptionFeaturesRepository> {
    private final RewardAdModule module;

    private final Provider<ScopeManager> scopeProvider;

    private final Provider<RateCardService> serviceProvider;

    /**
     * This field holds a PreferenceFlows provider, and its value is passed as the module's
     * appConfiguration argument.
     */
    private final Provider<PreferenceFlows> appConfigurationProvider;

    private final Provider<RateCardAreaIdRepository> rateCardAreaIdRepoProvider;

    public ProvideRateCardServiceRepositoryFactory(RewardAdModule module,
            Provider<ScopeManager> scopeProvider,
            Provider<RateCardService> serviceProvider,
            Provider<PreferenceFlows> appConfigurationProvider,
            Provider<RateCardAreaIdRepository> rateCardAreaIdRepoProvider) {
        this.module = module;
        this.scopeProvider = scopeProvider;
        this.serviceProvider = serviceProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.rateCardAreaIdRepoProvider = rateCardAreaIdRepoProvider;
    }

    public static SubscriptionFeaturesRepository create(RewardAdModule module,
            ScopeManager scope, RateCardService service, PreferenceFlows appConfiguration,
            RateCardAreaIdRepository rateCardAreaIdRepo) {
        return Preconditions.checkNotNullFromProvides(module.provideRateCardDataSource(
            scope,
            service,
            appConfiguration,
            rateCardAreaIdRepo));
    }

    @Override
    public SubscriptionFeaturesRepository get() {
        // Nothing is cached, so each call repeats the module call with newly resolved
        // dependencies.
        return create(module, scopeProvider.get(),
                serviceProvider.get(), appConfigurationProvider.get(),
                rateCardAreaIdRepoProvider.get());
    }
}
