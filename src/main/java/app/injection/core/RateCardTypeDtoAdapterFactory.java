package app.injection.core;

import app.json.ModelJsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the rate card type adapter; get() calls the module again on every request, no caching.
 */
public final class RateCardTypeDtoAdapterFactory implements Provider<ModelJsonAdapter<?>> {
  public static ModelJsonAdapter<?> provideRateCardTypeDtoAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.rateCardTypeDtoAdapter());
  }

  @Override
  public ModelJsonAdapter<?> get() {
    return provideRateCardTypeDtoAdapter();
  }
}
