package app.injection.core;

import app.json.ModelJsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the profile attributes edit mode adapter; a null from the module throws
 * NullPointerException here.
 */
public final class ProfileAttributesEditModeAdapterFactory implements Provider<ModelJsonAdapter<?>> {
  public static ModelJsonAdapter<?> provideProfileAttributesEditModeAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.profileAttributesEditModeAdapter());
  }

  @Override
  public ModelJsonAdapter<?> get() {
    return provideProfileAttributesEditModeAdapter();
  }
}
