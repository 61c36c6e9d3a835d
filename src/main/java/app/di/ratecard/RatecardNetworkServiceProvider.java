/*
 * Supplies a RateCardService from a ServiceRegistry. Unlike the billing and streaks providers, it
 * calls a RateCardServiceModule instance passed in by its constructor rather than a shared module.
 * A null result throws NullPointerException.
 */
package app.di.ratecard;

import app.registry.ServiceRegistry;

import com.aa.swipe.network.domains.ratecard.service.RateCardService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RatecardNetworkServiceProvider implements Provider {
    private final RateCardServiceModule module;
    private final Provider<ServiceRegistry> networkClientProvider;

    public static RateCardService provideService(RateCardServiceModule rateCardServiceModule, ServiceRegistry serviceRegistry) {
        return Preconditions.checkNotNull(rateCardServiceModule.getRateCardService(serviceRegistry));
    }

    public RatecardNetworkServiceProvider(RateCardServiceModule rateCardServiceModule, Provider<ServiceRegistry> provider) {
        this.module = rateCardServiceModule;
        this.networkClientProvider = provider;
    }

    @Override
    public RateCardService get() {
        // The registry is resolved on every call; the same module instance is reused for all
        // calls.
        return provideService(this.module, this.networkClientProvider.get());
    }
}
