package app.injection.core;

import app.json.ModelJsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the profile setting input type adapter; each get() asks MoshiAdapterFactory again,
 * nothing is cached.
 */
public final class ProfileSettingInputTypeAdapterFactory implements Provider<ModelJsonAdapter<?>> {
  public static ModelJsonAdapter<?> provideProfileSettingInputTypeAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.profileSettingInputTypeAdapter());
  }

  @Override
  public ModelJsonAdapter<?> get() {
    return provideProfileSettingInputTypeAdapter();
  }
}
