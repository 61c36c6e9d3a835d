package app.network.di;

import app.registry.ServiceRegistry;

import com.aa.swipe.network.domains.interactions.service.InteractionsService;

public final class InteractionsServiceFactory implements fo.e_2 {
    private final fo.e_2<ServiceRegistry> networkClientProvider;

    public InteractionsServiceFactory(fo.e_2<ServiceRegistry> networkClientProvider) {
        this.networkClientProvider = networkClientProvider;
    }

    public static InteractionsService provideInteractionsService(ServiceRegistry serviceRegistry) {
        return fo.d_2.c(AffinityServiceModule.INSTANCE.getAffinityService(serviceRegistry));
    }

    @Override
    public InteractionsService get() {
        // The service registry is fetched on every get() and passed to AffinityServiceModule's
        // getAffinityService; nothing is cached here.
        return provideInteractionsService(networkClientProvider.get());
    }
}
