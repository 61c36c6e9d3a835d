/*
 * Returns the adapter from MoshiAdapterFactory's rateCardOfferTypeDtoAdapter. No dependencies are
 * held, so each get invokes the module again.
 */
package app.injection.core;

import app.moshi.adapter.JsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RateCardOfferTypeDtoAdapterFactory implements Provider<JsonAdapter<?>> {
  /**
   * A null adapter throws NullPointerException.
   */
  public static JsonAdapter<?> provideRateCardOfferTypeDtoAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.rateCardOfferTypeDtoAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provideRateCardOfferTypeDtoAdapter();
  }
}
