/*
 * Provides the adapter from MoshiAdapterFactory's rateCardCategoryDtoAdapter. It takes no inputs,
 * so get simply forwards to the static method.
 */
package app.injection.core;

import app.moshi.adapter.JsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RateCardCategoryDtoAdapterFactory implements Provider<JsonAdapter<?>> {
  /**
   * Throws NullPointerException if the module returns null.
   */
  public static JsonAdapter<?> provideRateCardCategoryDtoAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.rateCardCategoryDtoAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provideRateCardCategoryDtoAdapter();
  }
}
