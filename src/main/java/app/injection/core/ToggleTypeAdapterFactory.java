package app.injection.core;

import app.json.ModelJsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the toggle type adapter; each get() goes back to MoshiAdapterFactory, nothing held
 * here.
 */
public final class ToggleTypeAdapterFactory implements Provider<ModelJsonAdapter<?>> {
  public static ModelJsonAdapter<?> provideToggleTypeAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.toggleTypeAdapter());
  }

  @Override
  public ModelJsonAdapter<?> get() {
    return provideToggleTypeAdapter();
  }
}
