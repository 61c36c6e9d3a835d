/*
 * Provides the adapter made by MoshiAdapterFactory's authPhoneNumberStatusAdapter. Each get call
 * invokes the module again, with no caching here.
 */
package app.injection.core;

import app.moshi.adapter.JsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AuthPhoneNumberStatusAdapterFactory implements Provider<JsonAdapter<?>> {
  /**
   * A null module result throws NullPointerException.
   */
  public static JsonAdapter<?> provideAuthPhoneNumberStatusAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.authPhoneNumberStatusAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provideAuthPhoneNumberStatusAdapter();
  }
}
