/*
 * Supplies a BillingService to the dependency graph. Each get call resolves the ServiceRegistry
 * provider and passes the registry to the shared BillingModule instance. A null result makes
 * checkNotNull throw NullPointerException, so null is never injected.
 */
package app.di.billing;

import app.registry.ServiceRegistry;

import com.aa.swipe.network.domains.billing.service.BillingService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class BillingNetworkServiceProvider implements Provider {
    private final Provider<ServiceRegistry> networkClientProvider;

    public static BillingService provideService(ServiceRegistry serviceRegistry) {
        return Preconditions.checkNotNull(BillingModule.INSTANCE.getBillingService(serviceRegistry));
    }

    public BillingNetworkServiceProvider(Provider<ServiceRegistry> provider) {
        this.networkClientProvider = provider;
    }

    @Override
    public BillingService get() {
        return provideService(this.networkClientProvider.get());
    }
}
