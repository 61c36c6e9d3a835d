/*
 * Supplies a ServiceProvider built by InteractionsServiceModule.createInteractionsServiceFactory
 * from Moshi and Retrofit. Both are passed as providers, not resolved instances, so get() creates
 * neither itself and the module obtains them when needed.
 */
package app.network.di;

import com.squareup.moshi.Moshi;

import app.network.service.ServiceProvider;

import retrofit2.Retrofit;

public final class RetrofitServiceFactory implements dagger.internal.Factory {
    private final dagger.internal.Provider<Moshi> moshiProvider;
    private final dagger.internal.Provider<Retrofit> retrofitProvider;

    public RetrofitServiceFactory(dagger.internal.Provider<Moshi> moshiProvider, dagger.internal.Provider<Retrofit> retrofitProvider) {
        this.moshiProvider = moshiProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public static ServiceProvider<?> provideRetrofitService(javax.inject.Provider<Moshi> moshi, javax.inject.Provider<Retrofit> retrofit) {
        // Throws NullPointerException if the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(InteractionsServiceModule.INSTANCE.createInteractionsServiceFactory(moshi, retrofit));
    }

    @Override
    public ServiceProvider<?> get() {
        return provideRetrofitService(moshiProvider, retrofitProvider);
    }
}
