/*
 * Returns the adapter from MoshiAdapterFactory's toggleTypeAdapter. It takes no dependencies, so
 * get delegates straight to the static method.
 */
package app.injection.core;

import app.moshi.adapter.JsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ToggleTypeAdapterFactory implements Provider<JsonAdapter<?>> {
  /**
   * Throws NullPointerException when the module yields null.
   */
  public static JsonAdapter<?> provideToggleTypeAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.toggleTypeAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provideToggleTypeAdapter();
  }
}
