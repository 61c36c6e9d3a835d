/*
 * Supplies the adapter built by MoshiAdapterFactory's profileAttributesEditModeAdapter. No
 * dependencies are held, so get delegates to the static method.
 */
package app.injection.core;

import app.moshi.adapter.JsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProfileAttributesEditModeAdapterFactory implements Provider<JsonAdapter<?>> {
  /**
   * Throws NullPointerException when the module yields null.
   */
  public static JsonAdapter<?> provideProfileAttributesEditModeAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.profileAttributesEditModeAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provideProfileAttributesEditModeAdapter();
  }
}
