/*
 * Produces a ServiceProvider through EmailVerificationServiceModule, handing over the Moshi and
 * Retrofit providers unresolved, so get() creates neither and provideServiceFactory decides when
 * to call them. It pairs with EmailVerificationApiFactory, which takes the service registry
 * instead, and has the same shape as DordaRiaServiceFactory.
 */
package app.emailverification.di;

import app.network.service.ServiceProvider;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class EmailVerificationServiceFactory implements Factory<ServiceProvider<?>> {
    private final Provider<Moshi> moshiProvider;

    private final Provider<Retrofit> retrofitProvider;

    public EmailVerificationServiceFactory(Provider<Moshi> moshiProvider,
        Provider<Retrofit> retrofitProvider) {
        this.moshiProvider = moshiProvider;
        this.retrofitProvider = retrofitProvider;
    }

    public static ServiceProvider<?> provideEmailVerificationService(javax.inject.Provider<Moshi> moshiProvider,
        javax.inject.Provider<Retrofit> retrofitProvider) {
        return Preconditions.checkNotNullFromProvides(EmailVerificationServiceModule.INSTANCE.provideServiceFactory(moshiProvider, retrofitProvider));
    }

    @Override
    public ServiceProvider<?> get() {
        return provideEmailVerificationService(moshiProvider, retrofitProvider);
    }
}
