/*
 * Yields a ServiceProvider from AffinityCountsServiceModule's provideCountsServiceProvider, which
 * receives the Moshi and Retrofit providers themselves rather than resolved instances.
 */
package app.counts;

import com.squareup.moshi.Moshi;

import retrofit2.Retrofit;

import app.network.service.ServiceProvider;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class OnboardingRetrofitFactory implements Provider<ServiceProvider<?>> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<Retrofit> retrofitProvider;

  public OnboardingRetrofitFactory(Provider<Moshi> moshiProvider,
      Provider<Retrofit> retrofitProvider) {
    this.moshiProvider = moshiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * get passes the stored providers on unchanged, so neither Moshi nor Retrofit is obtained here.
   * When, or whether, they are resolved is up to the module. A null result throws.
   */
  public static ServiceProvider<?> createRetrofitService(javax.inject.Provider<Moshi> moshiProvider,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return Preconditions.checkNotNullFromProvides(AffinityCountsServiceModule.INSTANCE.provideCountsServiceProvider(moshiProvider, retrofitProvider));
  }

  @Override
  public ServiceProvider<?> get() {
    return createRetrofitService(moshiProvider, retrofitProvider);
  }
}
