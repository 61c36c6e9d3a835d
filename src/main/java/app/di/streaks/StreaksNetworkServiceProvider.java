/*
 * Supplies a StreaksRepository. Each get call resolves the ServiceRegistry and passes it to the
 * shared StreaksServiceModule instance, and a null result throws NullPointerException.
 */
package app.di.streaks;

import app.registry.ServiceRegistry;

import com.aa.swipe.network.domains.streaks.service.StreaksRepository;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class StreaksNetworkServiceProvider implements Provider {
    private final Provider<ServiceRegistry> networkClientProvider;

    public static StreaksRepository provideService(ServiceRegistry serviceRegistry) {
        return Preconditions.checkNotNull(StreaksServiceModule.INSTANCE.provideStreaksService(serviceRegistry));
    }

    public StreaksNetworkServiceProvider(Provider<ServiceRegistry> provider) {
        this.networkClientProvider = provider;
    }

    @Override
    public StreaksRepository get() {
        return provideService(this.networkClientProvider.get());
    }
}
