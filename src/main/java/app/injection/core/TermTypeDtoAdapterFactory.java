package app.injection.core;

import app.json.ModelJsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the term type adapter; null from MoshiAdapterFactory throws NullPointerException
 * instead of being injected.
 */
public final class TermTypeDtoAdapterFactory implements Provider<ModelJsonAdapter<?>> {
  public static ModelJsonAdapter<?> provideTermTypeDtoAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.termTypeDtoAdapter());
  }

  @Override
  public ModelJsonAdapter<?> get() {
    return provideTermTypeDtoAdapter();
  }
}
