/*
 * Provides the adapter built by MoshiAdapterFactory's rateCardTypeDtoAdapter. With no inputs, get
 * forwards to the static method.
 */
package app.injection.core;

import app.moshi.adapter.JsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RateCardTypeDtoAdapterFactory implements Provider<JsonAdapter<?>> {
  /**
   * Throws NullPointerException if the module returns null.
   */
  public static JsonAdapter<?> provideRateCardTypeDtoAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.rateCardTypeDtoAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provideRateCardTypeDtoAdapter();
  }
}
