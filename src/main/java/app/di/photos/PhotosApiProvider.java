/*
 * Builds the photos ServiceProvider by giving the Moshi and Retrofit providers to
 * PhotosServiceProvider.INSTANCE.createPhotosServiceFactory.
 */
package app.di.photos;

import com.squareup.moshi.Moshi;
import app.network.service.ServiceProvider;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;
import retrofit2.Retrofit;

public final class PhotosApiProvider implements Factory {
  private final Provider<Moshi> moshiProvider;

  private final Provider<Retrofit> retrofitProvider;

  public PhotosApiProvider(Provider<Moshi> moshiProvider, Provider<Retrofit> retrofitProvider) {
    this.moshiProvider = moshiProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceProvider<?> get() {
    // The providers are passed unresolved, so this factory never builds Moshi or Retrofit itself.
    // createPhotosServiceFactory decides when they are built.
    return providePhotosApi(moshiProvider, retrofitProvider);
  }

  public static ServiceProvider<?> providePhotosApi(Provider<Moshi> moshi,
      Provider<Retrofit> retrofit) {
    // A null result makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(PhotosServiceProvider.INSTANCE.createPhotosServiceFactory(moshi, retrofit));
  }
}
