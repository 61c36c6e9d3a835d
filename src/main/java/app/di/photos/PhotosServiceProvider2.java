/*
 * Resolves a ServiceRegistry and asks PhotosServiceProvider.INSTANCE.getPhotosService for the
 * UserPhotosService it holds.
 */
package app.di.photos;

import app.registry.ServiceRegistry;
import com.aa.swipe.network.domains.photos.service.UserPhotosService;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotosServiceProvider2 implements Factory {
  private final Provider<ServiceRegistry> networkClientProvider;

  public PhotosServiceProvider2(Provider<ServiceRegistry> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public UserPhotosService get() {
    // The registry is resolved first on each call, so the lookup always receives a built registry.
    return providePhotosService(networkClientProvider.get());
  }

  public static UserPhotosService providePhotosService(
      ServiceRegistry networkClient) {
    // A null UserPhotosService makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(PhotosServiceProvider.INSTANCE.getPhotosService(networkClient));
  }
}
