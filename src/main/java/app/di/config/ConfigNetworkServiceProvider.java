/*
 * Supplies a ConfigService. Each get call resolves the ServiceRegistry and passes it to the shared
 * ConfigModule instance, and a null result makes checkNotNull throw NullPointerException.
 */
package app.di.config;

import app.registry.ServiceRegistry;

import com.aa.swipe.network.domains.config.service.ConfigService;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConfigNetworkServiceProvider implements Provider {
    private final Provider<ServiceRegistry> networkClientProvider;

    public static ConfigService provideService(ServiceRegistry serviceRegistry) {
        return Preconditions.checkNotNull(ConfigModule.INSTANCE.provideConfigService(serviceRegistry));
    }

    public ConfigNetworkServiceProvider(Provider<ServiceRegistry> provider) {
        this.networkClientProvider = provider;
    }

    @Override
    public ConfigService get() {
        return provideService(this.networkClientProvider.get());
    }
}
