/*
 * Assembles the RateCardOfferResolver from PreferenceFlows, a UserSettingsManager and a
 * ScopeManager, plus three storage types made by sibling factories: RateCardRepository2, the
 * RateCardRepository used as the discounts repository, and RateCardTimerCache. get() resolves the
 * six providers in order, and create passes them by position to the module's
 * provideRateCardUseCase. A null result throws NullPointerException before it reaches any caller.
 */
package app.di.ratecard2;

import com.app.swipe.main.PreferenceFlows;
import com.aa.swipe.database.settings.manager.UserSettingsManager;
import com.aa.swipe.ratecard.domain.RateCardOfferResolver;
import com.aa.swipe.ratecard.repositories.RateCardRepository;
import com.aa.swipe.ratecard.repositories.RateCardRepository2;
import com.aa.swipe.ratecard.repositories.RateCardTimerCache;

import dagger.internal.Preconditions;
import dagger.internal.Provider;
import scope.ScopeManager;

public final class ProvideRateCardUseCaseFactory implements Provider<RateCardOfferResolver> {
    private final RateCardModule module;

    private final Provider<PreferenceFlows> appConfigurationProvider;

    /**
     * Two repository types arrive: RateCardRepository2 through this provider and
     * RateCardRepository through the next. Both are passed to the module, and neither stands in
     * for the other.
     */
    private final Provider<RateCardRepository2> rateCardRepositoryProvider;

    private final Provider<RateCardRepository> rateCardDiscountsRepositoryProvider;

    private final Provider<UserSettingsManager> userSettingsManagerProvider;

    private final Provider<ScopeManager> scopeProvider;

    /**
     * The same RateCardTimerCache type also feeds ProvideGarteToTimerUseCaseFactory; whether both
     * receive one instance depends on how that binding is scoped.
     */
    private final Provider<RateCardTimerCache> garteToTimerRepositoryProvider;

    public ProvideRateCardUseCaseFactory(RateCardModule module,
            Provider<PreferenceFlows> appConfigurationProvider,
            Provider<RateCardRepository2> rateCardRepositoryProvider,
            Provider<RateCardRepository> rateCardDiscountsRepositoryProvider,
            Provider<UserSettingsManager> userSettingsManagerProvider,
            Provider<ScopeManager> scopeProvider,
            Provider<RateCardTimerCache> garteToTimerRepositoryProvider) {

        this.module = module;
        this.appConfigurationProvider = appConfigurationProvider;
        this.rateCardRepositoryProvider = rateCardRepositoryProvider;
        this.rateCardDiscountsRepositoryProvider = rateCardDiscountsRepositoryProvider;
        this.userSettingsManagerProvider = userSettingsManagerProvider;
        this.scopeProvider = scopeProvider;
        this.garteToTimerRepositoryProvider = garteToTimerRepositoryProvider;
    }

    public static RateCardOfferResolver create(RateCardModule module,
            PreferenceFlows appConfiguration, RateCardRepository2 rateCardRepository,
            RateCardRepository rateCardDiscountsRepository, UserSettingsManager userSettingsManager,
            ScopeManager scope, RateCardTimerCache garteToTimerRepository) {
        return Preconditions.checkNotNullFromProvides(module.provideRateCardUseCase(
                appConfiguration,
                rateCardRepository,
                rateCardDiscountsRepository,
                userSettingsManager,
                scope,
                garteToTimerRepository));
    }

    @Override
    public RateCardOfferResolver get() {
        // All six providers are resolved before the module is called, so a failure anywhere in the
        // repository chains is thrown from this call.
        return create(module, appConfigurationProvider.get(),
                rateCardRepositoryProvider.get(),
                rateCardDiscountsRepositoryProvider.get(),
                userSettingsManagerProvider.get(),
                scopeProvider.get(),
                garteToTimerRepositoryProvider.get());
    }
}
