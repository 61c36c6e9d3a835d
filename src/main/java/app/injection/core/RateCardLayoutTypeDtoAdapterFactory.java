package app.injection.core;

import app.json.ModelJsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the rate card layout type adapter; the static method can be called without this
 * factory.
 */
public final class RateCardLayoutTypeDtoAdapterFactory implements Provider<ModelJsonAdapter<?>> {
  public static ModelJsonAdapter<?> provideRateCardLayoutTypeDtoAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.rateCardLayoutTypeDtoAdapter());
  }

  @Override
  public ModelJsonAdapter<?> get() {
    return provideRateCardLayoutTypeDtoAdapter();
  }
}
