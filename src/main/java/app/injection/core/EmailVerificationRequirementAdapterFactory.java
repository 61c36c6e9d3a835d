/*
 * Supplies the adapter from MoshiAdapterFactory's emailVerificationRequirementAdapter. It takes no
 * inputs, so get simply forwards to the static method.
 */
package app.injection.core;

import app.moshi.adapter.JsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EmailVerificationRequirementAdapterFactory implements Provider<JsonAdapter<?>> {
  /**
   * Throws NullPointerException when the module yields null.
   */
  public static JsonAdapter<?> provideEmailVerificationRequirementAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.emailVerificationRequirementAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provideEmailVerificationRequirementAdapter();
  }
}
