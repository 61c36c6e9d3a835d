package app.injection.core;

import app.json.ModelJsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the feature type adapter; the static method is usable without an instance of this
 * factory.
 */
public final class FeatureTypeDtoAdapterFactory implements Provider<ModelJsonAdapter<?>> {
  public static ModelJsonAdapter<?> provideFeatureTypeDtoAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.featureTypeDtoAdapter());
  }

  @Override
  public ModelJsonAdapter<?> get() {
    return provideFeatureTypeDtoAdapter();
  }
}
