package app.di.photos;

import Bo.a_2;
import Mn.t_2;
import app.network.service.ServiceProvider;
import fo.d_2;
import fo.e_2;
import yp.x_2;

public final class PhotosApiProvider implements e_2 {
  private final e_2<t_2> moshiProvider;

  private final e_2<x_2> retrofitProvider;

  public PhotosApiProvider(e_2<t_2> moshiProvider, e_2<x_2> retrofitProvider) {
    this.moshiProvider = moshiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceProvider<?> get() {
    // Passes the two providers themselves, not their values, so neither moshi nor retrofit is
    // resolved by this get().
    return providePhotosApi(moshiProvider, retrofitProvider);
  }

  public static ServiceProvider<?> providePhotosApi(a_2<t_2> moshi,
      a_2<x_2> retrofit) {
    return d_2.c(PhotosServiceProvider.INSTANCE.createPhotosServiceFactory(moshi, retrofit));
  }
}
