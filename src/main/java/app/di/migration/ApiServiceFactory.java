package app.di.migration;

import app.network.service.ServiceProvider;
import fo.d_2;
import fo.e_2;
import com.squareup.moshi.Moshi;
import retrofit2.Retrofit;

public final class ApiServiceFactory implements e_2<ServiceProvider<?>> {
  private final e_2<Moshi> moshiProvider;

  private final e_2<Retrofit> retrofitProvider;

  public ApiServiceFactory(e_2<Moshi> moshiProvider,
      e_2<Retrofit> retrofitProvider) {
    this.moshiProvider = moshiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Neither Moshi nor Retrofit is resolved here. The providers themselves are handed to
   * MigrationNetworkModule unchanged.
   */
  public static ServiceProvider<?> provideApiService(Bo.a_2<Moshi> moshi,
      Bo.a_2<Retrofit> retrofit) {
    return d_2.c(MigrationNetworkModule.INSTANCE.provideMigrationServiceFactory(moshi, retrofit));
  }

  /**
   * Each call builds a new result through the module, and the result is not stored.
   */
  @Override
  public ServiceProvider<?> get() {
    return provideApiService(moshiProvider, retrofitProvider);
  }
}
