/*
 * Hands out the adapter built by MoshiAdapterFactory's rateCardDiscountsCtaSourceDtoAdapter. There
 * are no dependencies, so each get call repeats the module call.
 */
package app.injection.core;

import app.moshi.adapter.JsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RateCardDiscountsCtaSourceDtoAdapterFactory implements Provider<JsonAdapter<?>> {
  /**
   * A null module result throws NullPointerException.
   */
  public static JsonAdapter<?> provideRateCardDiscountsCtaSourceDtoAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.rateCardDiscountsCtaSourceDtoAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provideRateCardDiscountsCtaSourceDtoAdapter();
  }
}
