package app.injection.core;

import app.json.ModelJsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the phone number status adapter; a null module result throws NullPointerException
 * before injection.
 */
public final class AuthPhoneNumberStatusAdapterFactory implements Provider<ModelJsonAdapter<?>> {
  public static ModelJsonAdapter<?> provideAuthPhoneNumberStatusAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.authPhoneNumberStatusAdapter());
  }

  @Override
  public ModelJsonAdapter<?> get() {
    return provideAuthPhoneNumberStatusAdapter();
  }
}
