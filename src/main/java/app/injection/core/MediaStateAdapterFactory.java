/*
 * Hands out MoshiAdapterFactory's mediaStateAdapter result. There are no dependencies, so each get
 * repeats the module call.
 */
package app.injection.core;

import app.moshi.adapter.JsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MediaStateAdapterFactory implements Provider<JsonAdapter<?>> {
  /**
   * Throws NullPointerException if the module returns null.
   */
  public static JsonAdapter<?> provideMediaStateAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.mediaStateAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provideMediaStateAdapter();
  }
}
