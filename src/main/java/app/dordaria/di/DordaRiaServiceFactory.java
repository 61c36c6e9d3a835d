/*
 * Produces a ServiceProvider from the same module as DordaRiaNetworkServiceFactory, but passes the
 * Moshi and Retrofit providers themselves rather than their values. As a result get() resolves
 * neither, and when or whether they are resolved is left to provideServiceFactory.
 */
package app.dordaria.di;

import app.network.service.ServiceProvider;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class DordaRiaServiceFactory implements Factory<ServiceProvider<?>> {
    private final Provider<Moshi> moshiProvider;

    private final Provider<Retrofit> retrofitProvider;

    public DordaRiaServiceFactory(Provider<Moshi> moshiProvider, Provider<Retrofit> retrofitProvider) {
        this.moshiProvider = moshiProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public static ServiceProvider<?> provideDordaRiaService(javax.inject.Provider<Moshi> moshiProvider,
        javax.inject.Provider<Retrofit> retrofitProvider) {
        return Preconditions.checkNotNullFromProvides(DordaRiaServiceModule.INSTANCE.provideServiceFactory(moshiProvider, retrofitProvider));
    }

    @Override
    public ServiceProvider<?> get() {
        // Passing the Dagger providers where javax.inject.Provider is expected depends on the
        // former being a subtype of it.
        return provideDordaRiaService(this.moshiProvider, this.retrofitProvider);
    }
}
