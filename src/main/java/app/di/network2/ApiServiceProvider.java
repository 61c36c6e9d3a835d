/*
 * Builds the notify ServiceProvider by handing the Moshi and Retrofit providers to
 * NotifyServiceModule.INSTANCE.provideNotifyServiceProxy.
 */
package app.di.network2;

import com.squareup.moshi.Moshi;
import app.network.service.ServiceProvider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class ApiServiceProvider implements Factory {
  private final Provider<Moshi> moshiProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceProvider(Provider<Moshi> moshiProvider, Provider<Retrofit> retrofitProvider) {
    this.moshiProvider = moshiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceProvider<?> get() {
    // The providers themselves are passed, not their get() results, so this factory never builds
    // Moshi or Retrofit. Whether and when they are built is left to provideNotifyServiceProxy.
    return provideApiService(moshiProvider, retrofitProvider);
  }

  public static ServiceProvider<?> provideApiService(Provider<Moshi> moshi,
      Provider<Retrofit> retrofit) {
    // A null proxy makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(NotifyServiceModule.INSTANCE.provideNotifyServiceProxy(moshi, retrofit));
  }
}
