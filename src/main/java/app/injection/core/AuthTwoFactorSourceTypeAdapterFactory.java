package app.injection.core;

import app.json.ModelJsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the two-factor source type adapter; a null from MoshiAdapterFactory is rejected with
 * NullPointerException here.
 */
public final class AuthTwoFactorSourceTypeAdapterFactory implements Provider<ModelJsonAdapter<?>> {
  public static ModelJsonAdapter<?> provideAuthTwoFactorSourceTypeAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.authTwoFactorSourceTypeAdapter());
  }

  @Override
  public ModelJsonAdapter<?> get() {
    return provideAuthTwoFactorSourceTypeAdapter();
  }
}
