/*
 * Supplies the adapter built by MoshiAdapterFactory's authAccountStatusAdapter. With no inputs,
 * each get call simply repeats that call.
 */
package app.injection.core;

import app.moshi.adapter.JsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthAccountStatusAdapterFactory implements Provider<JsonAdapter<?>> {
  /**
   * A null adapter from the module throws NullPointerException.
   */
  public static JsonAdapter<?> provideAuthAccountStatusAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.authAccountStatusAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provideAuthAccountStatusAdapter();
  }
}
