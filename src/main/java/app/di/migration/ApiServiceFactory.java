/*
 * Produces a ServiceProvider through
 * MigrationNetworkModule.INSTANCE.provideMigrationServiceFactory, handing over the Moshi and
 * Retrofit providers unresolved. The module is reached through its static INSTANCE, so no module
 * is stored or passed in, and a null result is rejected.
 */
package app.di.migration;

import app.network.service.ServiceProvider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;
import com.squareup.moshi.Moshi;
import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<ServiceProvider<?>> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(Provider<Moshi> moshiProvider,
      Provider<Retrofit> retrofitProvider) {
    this.moshiProvider = moshiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceProvider<?> provideApiService(javax.inject.Provider<Moshi> moshi,
      javax.inject.Provider<Retrofit> retrofit) {
    return Preconditions.checkNotNullFromProvides(MigrationNetworkModule.INSTANCE.provideMigrationServiceFactory(moshi, retrofit));
  }

  @Override
  public ServiceProvider<?> get() {
    // Neither provider is called here; resolving Moshi and Retrofit is left to the module method.
    return provideApiService(moshiProvider, retrofitProvider);
  }
}
