package app.di.photos;

import app.registry.ServiceRegistry;
import com.aa.swipe.network.domains.photos.service.UserPhotosService;
import fo.d_2;
import fo.e_2;

public final class PhotosServiceProvider2 implements e_2 {
  private final e_2<ServiceRegistry> networkClientProvider;

  public PhotosServiceProvider2(e_2<ServiceRegistry> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public UserPhotosService get() {
    // Resolves the registry on every get(), so each call sees that provider's current instance.
    return providePhotosService(networkClientProvider.get());
  }

  public static UserPhotosService providePhotosService(
      ServiceRegistry networkClient) {
    return d_2.c(PhotosServiceProvider.INSTANCE.getPhotosService(networkClient));
  }
}
