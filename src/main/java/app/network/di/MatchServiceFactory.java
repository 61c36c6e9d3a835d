/*
 * Obtains the UserInteractionService from a ServiceRegistry via
 * InteractionsServiceModule.getInteractionsService. get() resolves the registry on every call and
 * delegates to the static method, which throws NullPointerException on a null result.
 */
package app.network.di;

import app.registry.ServiceRegistry;

import com.aa.swipe.network.domains.interactions.service.UserInteractionService;

public final class MatchServiceFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider<ServiceRegistry> networkClientProvider;

    public MatchServiceFactory(dagger.internal.Provider<ServiceRegistry> networkClientProvider) {
        this.networkClientProvider = networkClientProvider;
    }

    public static UserInteractionService provideMatchService(ServiceRegistry serviceRegistry) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(InteractionsServiceModule.INSTANCE.getInteractionsService(serviceRegistry));
    }

    @Override
    public UserInteractionService get() {
        return provideMatchService(networkClientProvider.get());
    }
}
