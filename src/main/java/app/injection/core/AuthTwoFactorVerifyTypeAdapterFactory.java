package app.injection.core;

import app.json.ModelJsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the two-factor verify type adapter; get() asks the module again on every call, nothing
 * cached here.
 */
public final class AuthTwoFactorVerifyTypeAdapterFactory implements Provider<ModelJsonAdapter<?>> {
  public static ModelJsonAdapter<?> provideAuthTwoFactorVerifyTypeAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.authTwoFactorVerifyTypeAdapter());
  }

  @Override
  public ModelJsonAdapter<?> get() {
    return provideAuthTwoFactorVerifyTypeAdapter();
  }
}
