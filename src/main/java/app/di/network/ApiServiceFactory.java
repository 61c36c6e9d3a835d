/*
 * Supplies a ServiceProvider from RetrofitServiceFactory.createServiceFactory, giving it the Moshi
 * and Retrofit providers rather than resolved instances.
 */
package app.di.network;

import com.squareup.moshi.Moshi;
import app.network.service.ServiceProvider;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class ApiServiceFactory implements dagger.internal.Provider<ServiceProvider<?>> {
  private final dagger.internal.Provider<Moshi> moshiProvider;

  private final dagger.internal.Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(dagger.internal.Provider<Moshi> moshiProvider,
      dagger.internal.Provider<Retrofit> retrofitProvider) {
    this.moshiProvider = moshiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Takes javax.inject.Provider parameters, which the dagger.internal.Provider fields satisfy as
   * arguments.
   */
  public static ServiceProvider<?> provideApiService(javax.inject.Provider<Moshi> moshi,
      javax.inject.Provider<Retrofit> retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitServiceFactory.INSTANCE.createServiceFactory(moshi, retrofit));
  }

  @Override
  public ServiceProvider<?> get() {
    // The providers are passed unresolved, so this factory builds no Moshi or Retrofit object
    // itself; when either is created is left to createServiceFactory.
    return provideApiService(moshiProvider, retrofitProvider);
  }
}
