/*
 * Supplies a ServiceProvider built by AffinityServiceModule.createAffinityServiceFactory from
 * Moshi and Retrofit. Both are passed as providers, not resolved instances, so get() creates
 * neither itself; the module obtains them when it needs them.
 */
package app.network.di;

import com.squareup.moshi.Moshi;

import app.network.service.ServiceProvider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider<Moshi> moshiProvider;
    private final dagger.internal.Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory(dagger.internal.Provider<Moshi> moshiProvider, dagger.internal.Provider<Retrofit> retrofitProvider) {
        this.moshiProvider = moshiProvider;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Throws NullPointerException if the module returns null.
     */
    public static ServiceProvider<?> provideApiService(javax.inject.Provider<Moshi> moshi, javax.inject.Provider<Retrofit> retrofit) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AffinityServiceModule.INSTANCE.createAffinityServiceFactory(moshi, retrofit));
    }

    @Override
    public ServiceProvider<?> get() {
        return provideApiService(moshiProvider, retrofitProvider);
    }
}
