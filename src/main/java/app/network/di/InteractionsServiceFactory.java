/*
 * Obtains the InteractionsService from a ServiceRegistry via
 * AffinityServiceModule.getAffinityService. get() resolves the registry on every call and
 * delegates to the static method, which throws NullPointerException on a null result.
 */
package app.network.di;

import app.registry.ServiceRegistry;

import com.aa.swipe.network.domains.interactions.service.InteractionsService;

public final class InteractionsServiceFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider<ServiceRegistry> networkClientProvider;

    public InteractionsServiceFactory(dagger.internal.Provider<ServiceRegistry> networkClientProvider) {
        this.networkClientProvider = networkClientProvider;
    }

    public static InteractionsService provideInteractionsService(ServiceRegistry serviceRegistry) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AffinityServiceModule.INSTANCE.getAffinityService(serviceRegistry));
    }

    @Override
    public InteractionsService get() {
        return provideInteractionsService(networkClientProvider.get());
    }
}
