/*
 * Supplies MoshiAdapterFactory's rateCardLayoutTypeDtoAdapter result. With no inputs, get
 * delegates directly to the static method.
 */
package app.injection.core;

import app.moshi.adapter.JsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RateCardLayoutTypeDtoAdapterFactory implements Provider<JsonAdapter<?>> {
  /**
   * Throws NullPointerException when the module yields null.
   */
  public static JsonAdapter<?> provideRateCardLayoutTypeDtoAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.rateCardLayoutTypeDtoAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provideRateCardLayoutTypeDtoAdapter();
  }
}
