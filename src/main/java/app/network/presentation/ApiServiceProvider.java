package app.network.presentation;

import app.network.service.Service;

import com.squareup.moshi.Moshi;

import fo.d_2;
import fo.e_2;

import retrofit2.Retrofit;

public final class ApiServiceProvider implements e_2 {
  private final ServiceFactoryModule module;

  private final e_2<Moshi> moshiProvider;

  private final e_2<Retrofit> retrofitProvider;

  public ApiServiceProvider(ServiceFactoryModule module, e_2<Moshi> moshiProvider,
      e_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * module is dereferenced, so null throws. The Moshi and Retrofit sources are passed through
   * unresolved, so neither is obtained here.
   */
  public static Service<?> provide(ServiceFactoryModule module, javax.inject.Provider<Moshi> moshi,
      javax.inject.Provider<Retrofit> retrofit) {
    return d_2.c(module.provideServiceFactory(moshi, retrofit));
  }

  @Override
  public Service<?> get() {
    return provide(module, moshiProvider, retrofitProvider);
  }
}
