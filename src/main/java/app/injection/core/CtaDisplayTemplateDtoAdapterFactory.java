/*
 * Returns the adapter from MoshiAdapterFactory's ctaDisplayTemplateDtoAdapter. The factory has no
 * dependencies, so get delegates to the static method.
 */
package app.injection.core;

import app.moshi.adapter.JsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CtaDisplayTemplateDtoAdapterFactory implements Provider<JsonAdapter<?>> {
  /**
   * Throws NullPointerException if the module returns null.
   */
  public static JsonAdapter<?> provideCtaDisplayTemplateDtoAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.ctaDisplayTemplateDtoAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provideCtaDisplayTemplateDtoAdapter();
  }
}
