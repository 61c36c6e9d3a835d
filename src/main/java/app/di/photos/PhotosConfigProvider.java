package app.di.photos;

import app.network.json.AdapterBinding;
import fo.d_2;
import fo.e_2;

public final class PhotosConfigProvider implements e_2 {
  @Override
  public AdapterBinding<?> get() {
    return providePhotosConfig();
  }

  public static AdapterBinding<?> providePhotosConfig() {
    // Takes no dependencies; each get() asks PhotosCropTypeProvider for the crop-type adapter.
    return d_2.c(PhotosCropTypeProvider.INSTANCE.createCropTypeAdapter());
  }
}
