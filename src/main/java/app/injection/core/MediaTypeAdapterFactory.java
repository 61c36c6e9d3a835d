package app.injection.core;

import app.json.ModelJsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the media type adapter; get() delegates to the static method, calling the module each
 * time.
 */
public final class MediaTypeAdapterFactory implements Provider<ModelJsonAdapter<?>> {
  public static ModelJsonAdapter<?> provideMediaTypeAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.mediaTypeAdapter());
  }

  @Override
  public ModelJsonAdapter<?> get() {
    return provideMediaTypeAdapter();
  }
}
