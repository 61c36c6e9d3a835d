/*
 * Hands out MoshiAdapterFactory's emailVerificationStatusAdapter result. There are no
 * dependencies, so each get call repeats the module call.
 */
package app.injection.core;

import app.moshi.adapter.JsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EmailVerificationStatusAdapterFactory implements Provider<JsonAdapter<?>> {
  /**
   * A null adapter throws NullPointerException through Dagger's check.
   */
  public static JsonAdapter<?> provideEmailVerificationStatusAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.emailVerificationStatusAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provideEmailVerificationStatusAdapter();
  }
}
