package app.dalromex;

import app.network.service.Service;

import com.squareup.moshi.Moshi;

import fo.d_2;
import fo.e_2;

import retrofit2.Retrofit;

public final class RetrofitServiceProvider implements e_2 {
  private final e_2<Moshi> moshiProvider;

  private final e_2<Retrofit> retrofitProvider;

  public RetrofitServiceProvider(e_2<Moshi> moshiProvider,
      e_2<Retrofit> retrofitProvider) {
    this.moshiProvider = moshiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Both sources go to createServiceFactory unresolved, so Moshi and Retrofit are not obtained
   * when this runs.
   */
  public static Service<?> provide(Bo.a_2<Moshi> moshi, Bo.a_2<Retrofit> retrofit) {
    return d_2.c(AbTestServiceProvider.INSTANCE.createServiceFactory(moshi, retrofit));
  }

  @Override
  public Service<?> get() {
    return provide(moshiProvider, retrofitProvider);
  }
}
