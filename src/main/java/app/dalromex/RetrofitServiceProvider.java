/*
 * Supplies a ServiceProvider built by createServiceFactory on AbTestServiceProvider's singleton
 * from Moshi and Retrofit providers. get() passes the two providers themselves rather than their
 * values, so this factory never requests a Moshi or Retrofit instance and resolving them is left
 * to createServiceFactory.
 */
package app.dalromex;

import app.network.service.ServiceProvider;

import com.squareup.moshi.Moshi;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceProvider implements Factory<ServiceProvider<?>> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitServiceProvider(Provider<Moshi> moshiProvider,
      Provider<Retrofit> retrofitProvider) {
    this.moshiProvider = moshiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceProvider<?> provide(javax.inject.Provider<Moshi> moshi, javax.inject.Provider<Retrofit> retrofit) {
    // A null result from createServiceFactory raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AbTestServiceProvider.INSTANCE.createServiceFactory(moshi, retrofit));
  }

  @Override
  public ServiceProvider<?> get() {
    return provide(moshiProvider, retrofitProvider);
  }
}
