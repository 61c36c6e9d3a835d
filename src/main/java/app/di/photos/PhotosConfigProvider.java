/*
 * Stateless factory that returns PhotosCropTypeProvider.INSTANCE.createCropTypeAdapter() on every
 * get() and throws a NullPointerException if that adapter is null.
 */
package app.di.photos;

import app.moshi.adapter.JsonAdapter;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhotosConfigProvider implements Factory {
  @Override
  public JsonAdapter<?> get() {
    return providePhotosConfig();
  }

  public static JsonAdapter<?> providePhotosConfig() {
    return Preconditions.checkNotNullFromProvides(PhotosCropTypeProvider.INSTANCE.createCropTypeAdapter());
  }
}
