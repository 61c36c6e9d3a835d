/*
 * Returns the adapter built by MoshiAdapterFactory's emailVerificationTypeAdapter. With no inputs,
 * get delegates to the static method.
 */
package app.injection.core;

import app.moshi.adapter.JsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EmailVerificationTypeAdapterFactory implements Provider<JsonAdapter<?>> {
  /**
   * Throws NullPointerException if the module returns null.
   */
  public static JsonAdapter<?> provideEmailVerificationTypeAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.emailVerificationTypeAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provideEmailVerificationTypeAdapter();
  }
}
