package app.injection.core;

import app.json.ModelJsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the rate card discounts CTA source adapter; null from MoshiAdapterFactory is rejected
 * with NullPointerException.
 */
public final class RateCardDiscountsCtaSourceDtoAdapterFactory implements Provider<ModelJsonAdapter<?>> {
  public static ModelJsonAdapter<?> provideRateCardDiscountsCtaSourceDtoAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.rateCardDiscountsCtaSourceDtoAdapter());
  }

  @Override
  public ModelJsonAdapter<?> get() {
    return provideRateCardDiscountsCtaSourceDtoAdapter();
  }
}
