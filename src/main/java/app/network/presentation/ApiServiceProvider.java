/*
 * Supplies a ServiceProvider from a held ServiceFactoryModule instance rather than a singleton.
 * The module object is stored in a field, and its provideServiceFactory is called with the Moshi
 * and Retrofit providers, which are passed on without being resolved.
 */
package app.network.presentation;

import app.network.service.ServiceProvider;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ApiServiceProvider implements Factory<ServiceProvider<?>> {
  private final ServiceFactoryModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceProvider(ServiceFactoryModule module, Provider<Moshi> moshiProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceProvider<?> provide(ServiceFactoryModule module, javax.inject.Provider<Moshi> moshi,
      javax.inject.Provider<Retrofit> retrofit) {
    // The module must be non-null because its method is called directly, and a null
    // ServiceProvider result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideServiceFactory(moshi, retrofit));
  }

  @Override
  public ServiceProvider<?> get() {
    return provide(module, moshiProvider, retrofitProvider);
  }
}
