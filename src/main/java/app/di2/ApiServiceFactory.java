package app.di2;

import Bo.a_2;
import Mn.t_2;
import app.network.service.ServiceProvider;
import fo.d_2;
import fo.e_2;
import yp.x_2;

public final class ApiServiceFactory implements e_2<ServiceProvider<?>> {
  private final e_2<t_2> moshiProvider;

  private final e_2<x_2> retrofitProvider;

  public ApiServiceFactory(e_2<t_2> moshiProvider, e_2<x_2> retrofitProvider) {
    this.moshiProvider = moshiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceProvider<?> get() {
    return newInstance(moshiProvider, retrofitProvider);
  }

  public static ServiceProvider<?> newInstance(a_2<t_2> moshiProvider,
      a_2<x_2> retrofitProvider) {
    return d_2.c(AdTrackingServiceModule.INSTANCE.createAdTrackingServiceProvider(moshiProvider, retrofitProvider));
  }
}
