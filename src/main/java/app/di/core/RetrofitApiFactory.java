package app.di.core;

import app.network.service.ServiceProvider;
import fo.d_2;
import fo.e_2;
import com.squareup.moshi.Moshi;
import retrofit2.Retrofit;

public final class RetrofitApiFactory implements e_2<ServiceProvider<?>> {
  private final WelsaNiaModule module;

  private final e_2<Moshi> moshiProvider;

  private final e_2<Retrofit> retrofitProvider;

  public RetrofitApiFactory(WelsaNiaModule module, e_2<Moshi> moshiProvider,
      e_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Like the migration factory, this hands the Moshi and Retrofit providers to the module
   * unresolved. Neither instance is obtained in this class.
   */
  public static ServiceProvider<?> provideRetrofitApi(WelsaNiaModule instance,
      Bo.a_2<Moshi> moshi, Bo.a_2<Retrofit> retrofit) {
    return d_2.c(instance.provideRetrofitApi(moshi, retrofit));
  }

  @Override
  public ServiceProvider<?> get() {
    return provideRetrofitApi(module, moshiProvider, retrofitProvider);
  }
}
