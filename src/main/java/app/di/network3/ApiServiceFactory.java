/*
 * Exposes, as a Dagger provider, the service factory that AuthModule builds from Moshi and
 * Retrofit. A null from the module becomes a NullPointerException.
 */
package app.di.network3;

import com.squareup.moshi.Moshi;
import retrofit2.Retrofit;
import app.network.service.ServiceProvider;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ApiServiceFactory implements Provider<ServiceProvider<?>> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(Provider<Moshi> moshiProvider, Provider<Retrofit> retrofitProvider) {
    this.moshiProvider = moshiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceProvider<?> get() {
    // Hands over the providers themselves rather than their values, so AuthModule decides when, or
    // whether, Moshi and Retrofit are obtained.
    return provideApiService(moshiProvider, retrofitProvider);
  }

  public static ServiceProvider<?> provideApiService(javax.inject.Provider<Moshi> moshi,
      javax.inject.Provider<Retrofit> retrofit) {
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideAuthServiceFactory(moshi, retrofit));
  }
}
