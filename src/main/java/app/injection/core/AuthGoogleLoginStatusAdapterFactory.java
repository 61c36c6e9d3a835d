/*
 * Returns the JSON adapter from MoshiAdapterFactory's authGoogleLoginStatusAdapter. The factory
 * takes no dependencies, so get just delegates to the static method.
 */
package app.injection.core;

import app.moshi.adapter.JsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthGoogleLoginStatusAdapterFactory implements Provider<JsonAdapter<?>> {
  /**
   * Throws NullPointerException if the module yields null.
   */
  public static JsonAdapter<?> provideAuthGoogleLoginStatusAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.authGoogleLoginStatusAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provideAuthGoogleLoginStatusAdapter();
  }
}
