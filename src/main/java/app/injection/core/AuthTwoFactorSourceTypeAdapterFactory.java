/*
 * Hands out the adapter from MoshiAdapterFactory's authTwoFactorSourceTypeAdapter. It has no
 * dependencies, so get forwards straight to the static method.
 */
package app.injection.core;

import app.moshi.adapter.JsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthTwoFactorSourceTypeAdapterFactory implements Provider<JsonAdapter<?>> {
  /**
   * Throws NullPointerException when the module returns null.
   */
  public static JsonAdapter<?> provideAuthTwoFactorSourceTypeAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.authTwoFactorSourceTypeAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provideAuthTwoFactorSourceTypeAdapter();
  }
}
