package app.injection.core;

import app.json.ModelJsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the media state adapter; null from MoshiAdapterFactory throws NullPointerException,
 * never injected.
 */
public final class MediaStateAdapterFactory implements Provider<ModelJsonAdapter<?>> {
  public static ModelJsonAdapter<?> provideMediaStateAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.mediaStateAdapter());
  }

  @Override
  public ModelJsonAdapter<?> get() {
    return provideMediaStateAdapter();
  }
}
