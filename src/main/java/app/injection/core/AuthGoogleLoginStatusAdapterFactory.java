package app.injection.core;

import app.json.ModelJsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the Google login status adapter; null from the module fails here with
 * NullPointerException, not at use.
 */
public final class AuthGoogleLoginStatusAdapterFactory implements Provider<ModelJsonAdapter<?>> {
  public static ModelJsonAdapter<?> provideAuthGoogleLoginStatusAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.authGoogleLoginStatusAdapter());
  }

  @Override
  public ModelJsonAdapter<?> get() {
    return provideAuthGoogleLoginStatusAdapter();
  }
}
