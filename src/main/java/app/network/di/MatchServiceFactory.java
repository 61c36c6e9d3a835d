package app.network.di;

import app.registry.ServiceRegistry;

import com.aa.swipe.network.domains.interactions.service.UserInteractionService;

public final class MatchServiceFactory implements fo.e_2 {
    private final fo.e_2<ServiceRegistry> networkClientProvider;

    public MatchServiceFactory(fo.e_2<ServiceRegistry> networkClientProvider) {
        this.networkClientProvider = networkClientProvider;
    }

    public static UserInteractionService provideMatchService(ServiceRegistry serviceRegistry) {
        return fo.d_2.c(InteractionsServiceModule.INSTANCE.getInteractionsService(serviceRegistry));
    }

    @Override
    public UserInteractionService get() {
        // The registry is fetched on every call and given to InteractionsServiceModule's
        // getInteractionsService.
        return provideMatchService(networkClientProvider.get());
    }
}
