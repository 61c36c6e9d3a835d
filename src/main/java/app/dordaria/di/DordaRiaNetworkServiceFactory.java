/*
 * Gets a CurrentInterestService from the service registry through the shared DordaRiaServiceModule
 * instance, which is reached through INSTANCE rather than held as a field. The result is
 * null-checked, and each get() resolves the registry and calls the module again.
 */
package app.dordaria.di;

import app.registry.ServiceRegistry;

import com.aa.swipe.network.domains.dordaria.service.CurrentInterestService;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DordaRiaNetworkServiceFactory implements Factory<CurrentInterestService> {
    private final Provider<ServiceRegistry> networkClientProvider;

    public DordaRiaNetworkServiceFactory(Provider<ServiceRegistry> networkClientProvider) {
        this.networkClientProvider = networkClientProvider;
    }

    public static CurrentInterestService provideDordaRiaNetworkService(ServiceRegistry serviceRegistry) {
        return Preconditions.checkNotNullFromProvides(DordaRiaServiceModule.INSTANCE.provideService(serviceRegistry));
    }

    @Override
    public CurrentInterestService get() {
        return provideDordaRiaNetworkService(this.networkClientProvider.get());
    }
}
