package app.injection.core;

import app.json.ModelJsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the rate card offer type adapter; a null from the module throws NullPointerException
 * here.
 */
public final class RateCardOfferTypeDtoAdapterFactory implements Provider<ModelJsonAdapter<?>> {
  public static ModelJsonAdapter<?> provideRateCardOfferTypeDtoAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.rateCardOfferTypeDtoAdapter());
  }

  @Override
  public ModelJsonAdapter<?> get() {
    return provideRateCardOfferTypeDtoAdapter();
  }
}
