package app.injection.core;

import app.json.ModelJsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the rate card category adapter; a null module result throws NullPointerException before
 * injection.
 */
public final class RateCardCategoryDtoAdapterFactory implements Provider<ModelJsonAdapter<?>> {
  public static ModelJsonAdapter<?> provideRateCardCategoryDtoAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.rateCardCategoryDtoAdapter());
  }

  @Override
  public ModelJsonAdapter<?> get() {
    return provideRateCardCategoryDtoAdapter();
  }
}
