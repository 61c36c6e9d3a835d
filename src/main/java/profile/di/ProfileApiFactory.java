/*
 * Supplies a service provider from the profile service module, forwarding the Moshi and Retrofit
 * providers themselves rather than values taken from them.
 */
package profile.di;

import com.squareup.moshi.Moshi;
import app.network.service.ServiceProvider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class ProfileApiFactory implements Factory<ServiceProvider<?>> {
  private final Provider<Moshi> moshiProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileApiFactory(Provider<Moshi> moshiProvider, Provider<Retrofit> retrofitProvider) {
    this.moshiProvider = moshiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceProvider<?> get() {
    // Neither provider is resolved here, so get() obtains no Moshi or Retrofit instance itself;
    // provideProfileServiceFactory decides when and whether they are built.
    return newInstance(moshiProvider, retrofitProvider);
  }

  public static ServiceProvider<?> newInstance(Provider<Moshi> moshiProvider,
      Provider<Retrofit> retrofitProvider) {
    return Preconditions.checkNotNullFromProvides(ProfileServiceModule.INSTANCE.provideProfileServiceFactory(moshiProvider, retrofitProvider));
  }
}
