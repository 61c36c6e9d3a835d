/*
 * Supplies MoshiAdapterFactory's authTwoFactorVerifyTypeAdapter result. No inputs are needed, so
 * each get call repeats the module call.
 */
package app.injection.core;

import app.moshi.adapter.JsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthTwoFactorVerifyTypeAdapterFactory implements Provider<JsonAdapter<?>> {
  /**
   * A null adapter throws NullPointerException through Dagger's check.
   */
  public static JsonAdapter<?> provideAuthTwoFactorVerifyTypeAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.authTwoFactorVerifyTypeAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provideAuthTwoFactorVerifyTypeAdapter();
  }
}
