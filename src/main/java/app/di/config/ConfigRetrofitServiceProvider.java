package app.di.config;

import app.network.service.ServiceProvider;

import json.Moshi;

import binding.Preconditions;
import binding.Provider;

import http.Retrofit;

/**
 * Uses the shared ConfigModule instance, so no module is injected.
 */
public final class ConfigRetrofitServiceProvider implements Provider {
    private final Provider<Moshi> moshiProvider;
    private final Provider<Retrofit> retrofitProvider;

    /**
     * The providers are passed unresolved, so Moshi and Retrofit are built only when the factory
     * asks for them. A null factory throws.
     */
    public static ServiceProvider<?> provideService(inject.Provider<Moshi> provider, inject.Provider<Retrofit> provider2) {
        return Preconditions.checkNotNull(ConfigModule.INSTANCE.provideConfigServiceFactory(provider, provider2));
    }

    public ConfigRetrofitServiceProvider(Provider<Moshi> provider, Provider<Retrofit> provider2) {
        this.moshiProvider = provider;
        this.retrofitProvider = provider2;
    }

    @Override
    public ServiceProvider<?> get() {
        return provideService(this.moshiProvider, this.retrofitProvider);
    }
}
