package app.injection.core;

import app.json.ModelJsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the email verification requirement adapter; a null from MoshiAdapterFactory throws
 * NullPointerException at provision time.
 */
public final class EmailVerificationRequirementAdapterFactory implements Provider<ModelJsonAdapter<?>> {
  public static ModelJsonAdapter<?> provideEmailVerificationRequirementAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.emailVerificationRequirementAdapter());
  }

  @Override
  public ModelJsonAdapter<?> get() {
    return provideEmailVerificationRequirementAdapter();
  }
}
