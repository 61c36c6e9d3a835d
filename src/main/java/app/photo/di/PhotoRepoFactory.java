package app.photo.di;

import com.aa.swipe.network.domains.photos.service.UserPhotosService;
import com.aa.swipe.photo.repo.PhotoRepository;

import fo.d_2;
import fo.e_2;

/**
 * Builds the PhotoRepository from a UserPhotosService via the PhotoRepoModule singleton.
 */
public final class PhotoRepoFactory implements e_2<PhotoRepository> {
  private final e_2<UserPhotosService> serviceProvider;

  public PhotoRepoFactory(e_2<UserPhotosService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static PhotoRepository provideRepo(UserPhotosService service) {
    return d_2.c(PhotoRepoModule.INSTANCE.createPhotoRepo(service));
  }

  @Override
  public PhotoRepository get() {
    // Each get fetches the service again and asks the module again; this class keeps no
    // repository.
    return provideRepo(serviceProvider.get());
  }
}
