package app.injection.core;

import app.json.ModelJsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the auth account status adapter; a null result from MoshiAdapterFactory throws
 * NullPointerException instead of being injected.
 */
public final class AuthAccountStatusAdapterFactory implements Provider<ModelJsonAdapter<?>> {
  public static ModelJsonAdapter<?> provideAuthAccountStatusAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.authAccountStatusAdapter());
  }

  @Override
  public ModelJsonAdapter<?> get() {
    return provideAuthAccountStatusAdapter();
  }
}
