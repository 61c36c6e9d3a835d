/*
 * Supplies the config ServiceProvider through
 * AffinityConfigModule.provideAffinityConfigServiceFactory, using Moshi and Retrofit providers. A
 * null factory throws NullPointerException.
 */
package app.di.config;

import app.network.service.ServiceProvider;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

/**
 * Uses the shared AffinityConfigModule instance, so no module is injected.
 */
public final class ConfigRetrofitServiceProvider implements Provider {
    private final Provider<Moshi> moshiProvider;
    private final Provider<Retrofit> retrofitProvider;

    public static ServiceProvider<?> provideService(dagger.internal.Provider<Moshi> provider, dagger.internal.Provider<Retrofit> provider2) {
        return Preconditions.checkNotNull(AffinityConfigModule.INSTANCE.provideAffinityConfigServiceFactory(provider, provider2));
    }

    public ConfigRetrofitServiceProvider(Provider<Moshi> provider, Provider<Retrofit> provider2) {
        this.moshiProvider = provider;
        this.retrofitProvider = provider2;
    }

    @Override
    public ServiceProvider<?> get() {
        // Both providers are passed without calling get, so the module controls whether and when
        // Moshi and Retrofit are resolved; this class caches nothing between calls.
        return provideService(this.moshiProvider, this.retrofitProvider);
    }
}
