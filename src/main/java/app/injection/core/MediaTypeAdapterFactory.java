/*
 * Provides the adapter from MoshiAdapterFactory's mediaTypeAdapter. With no inputs, get forwards
 * directly to the static method.
 */
package app.injection.core;

import app.moshi.adapter.JsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MediaTypeAdapterFactory implements Provider<JsonAdapter<?>> {
  /**
   * A null result throws NullPointerException.
   */
  public static JsonAdapter<?> provideMediaTypeAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.mediaTypeAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provideMediaTypeAdapter();
  }
}
