/*
 * Provides MoshiAdapterFactory's featureTypeDtoAdapter result. No dependencies are held, so get
 * forwards directly.
 */
package app.injection.core;

import app.moshi.adapter.JsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class FeatureTypeDtoAdapterFactory implements Provider<JsonAdapter<?>> {
  /**
   * A null module result throws NullPointerException.
   */
  public static JsonAdapter<?> provideFeatureTypeDtoAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.featureTypeDtoAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provideFeatureTypeDtoAdapter();
  }
}
