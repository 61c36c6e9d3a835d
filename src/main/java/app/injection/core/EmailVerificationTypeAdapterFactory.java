package app.injection.core;

import app.json.ModelJsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the email verification type adapter; null from the module throws NullPointerException
 * before reaching callers.
 */
public final class EmailVerificationTypeAdapterFactory implements Provider<ModelJsonAdapter<?>> {
  public static ModelJsonAdapter<?> provideEmailVerificationTypeAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.emailVerificationTypeAdapter());
  }

  @Override
  public ModelJsonAdapter<?> get() {
    return provideEmailVerificationTypeAdapter();
  }
}
