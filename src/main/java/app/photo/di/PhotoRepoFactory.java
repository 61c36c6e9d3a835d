/*
 * Supplies a PhotoRepository by handing a UserPhotosService from its provider to
 * PhotoRepoModule.INSTANCE.createPhotoRepo.
 */
package app.photo.di;

import com.aa.swipe.network.domains.photos.service.UserPhotosService;
import com.aa.swipe.photo.repo.PhotoRepository;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotoRepoFactory implements Factory<PhotoRepository> {
  private final Provider<UserPhotosService> serviceProvider;

  public PhotoRepoFactory(Provider<UserPhotosService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static PhotoRepository provideRepo(UserPhotosService service) {
    // Reaches the module through its INSTANCE field. A null repository throws a
    // NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(PhotoRepoModule.INSTANCE.createPhotoRepo(service));
  }

  @Override
  public PhotoRepository get() {
    return provideRepo(serviceProvider.get());
  }
}
