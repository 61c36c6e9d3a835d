package app.injection.core;

import app.json.ModelJsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the email verification status adapter; each get() call goes back to the module, no
 * caching.
 */
public final class EmailVerificationStatusAdapterFactory implements Provider<ModelJsonAdapter<?>> {
  public static ModelJsonAdapter<?> provideEmailVerificationStatusAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.emailVerificationStatusAdapter());
  }

  @Override
  public ModelJsonAdapter<?> get() {
    return provideEmailVerificationStatusAdapter();
  }
}
