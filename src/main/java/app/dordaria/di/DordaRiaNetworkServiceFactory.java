package app.dordaria.di;

import app.registry.ServiceRegistry;

import com.aa.swipe.network.domains.dordaria.service.CurrentInterestService;

import fo.d_2;
import fo.e_2;

/**
 * Supplies CurrentInterestService, which the module obtains through the ServiceRegistry.
 */
public final class DordaRiaNetworkServiceFactory implements e_2<CurrentInterestService> {
    private final e_2<ServiceRegistry> networkClientProvider;

    public DordaRiaNetworkServiceFactory(e_2<ServiceRegistry> networkClientProvider) {
        this.networkClientProvider = networkClientProvider;
    }

    public static CurrentInterestService provideDordaRiaNetworkService(ServiceRegistry serviceRegistry) {
        return d_2.c(DordaRiaServiceModule.INSTANCE.provideService(serviceRegistry));
    }

    @Override
    public CurrentInterestService get() {
        // The registry provider is resolved on every call, and the module gets the service from
        // that registry.
        return provideDordaRiaNetworkService(this.networkClientProvider.get());
    }
}
