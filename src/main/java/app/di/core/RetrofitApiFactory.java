/*
 * Yields a ServiceProvider from the module's provideRetrofitApi, handing over the Moshi and
 * Retrofit providers themselves rather than resolved values, and checks the result for null.
 */
package app.di.core;

import app.network.service.ServiceProvider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;
import com.squareup.moshi.Moshi;
import retrofit2.Retrofit;

public final class RetrofitApiFactory implements Factory<ServiceProvider<?>> {
  private final WelsaNiaModule module;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitApiFactory(WelsaNiaModule module, Provider<Moshi> moshiProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static ServiceProvider<?> provideRetrofitApi(WelsaNiaModule instance,
      javax.inject.Provider<Moshi> moshi, javax.inject.Provider<Retrofit> retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitApi(moshi, retrofit));
  }

  @Override
  public ServiceProvider<?> get() {
    // Neither provider's get() is invoked here, so this call does not itself create Moshi or
    // Retrofit; when they are resolved is left to the module.
    return provideRetrofitApi(module, moshiProvider, retrofitProvider);
  }
}
