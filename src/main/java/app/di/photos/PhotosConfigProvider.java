package app.di.photos;

import app.network.json.AdapterBinding;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotosConfigProvider implements Factory {
  @Override
  public AdapterBinding<?> get() {
    return providePhotosConfig();
  }

  public static AdapterBinding<?> providePhotosConfig() {
    // Takes no dependencies; each get() asks PhotosCropTypeProvider for the crop-type adapter.
    return Preconditions.checkNotNullFromProvides(PhotosCropTypeProvider.INSTANCE.createCropTypeAdapter());
  }
}
