/*
 * Supplies a service provider from the affinity profile service module, built from a user-id
 * provider together with the Moshi and Retrofit providers.
 */
package profile.di;

import com.squareup.moshi.Moshi;
import app.network.service.ServiceProvider;
import com.aa.swipe.network.id.UserIdProvider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class UserApiFactory implements Factory<ServiceProvider<?>> {
  private final Provider<UserIdProvider> userIdProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Retrofit> retrofitProvider;

  public UserApiFactory(Provider<UserIdProvider> userIdProvider, Provider<Moshi> moshiProvider,
      Provider<Retrofit> retrofitProvider) {
    this.userIdProvider = userIdProvider;
    this.moshiProvider = moshiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceProvider<?> get() {
    // The UserIdProvider instance is resolved on every get(), while the Moshi and Retrofit
    // providers are forwarded as they are, so get() obtains no Moshi or Retrofit instance itself.
    return newInstance(userIdProvider.get(), moshiProvider, retrofitProvider);
  }

  public static ServiceProvider<?> newInstance(UserIdProvider userIdProvider,
      Provider<Moshi> moshiProvider, Provider<Retrofit> retrofitProvider) {
    // A null from provideAffinityProfileServiceFactory becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AffinityProfileServiceModule.INSTANCE.provideAffinityProfileServiceFactory(userIdProvider, moshiProvider, retrofitProvider));
  }
}
