package app.injection.core;

import app.json.ModelJsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the CTA display template adapter; a null module result throws NullPointerException
 * rather than injecting null.
 */
public final class CtaDisplayTemplateDtoAdapterFactory implements Provider<ModelJsonAdapter<?>> {
  public static ModelJsonAdapter<?> provideCtaDisplayTemplateDtoAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.ctaDisplayTemplateDtoAdapter());
  }

  @Override
  public ModelJsonAdapter<?> get() {
    return provideCtaDisplayTemplateDtoAdapter();
  }
}
