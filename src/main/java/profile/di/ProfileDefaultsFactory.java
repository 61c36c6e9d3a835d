/*
 * Needs no dependencies: each get() asks the profile quality adapter module for its
 * profile-quality-step adapter and throws NullPointerException if that call returns null.
 */
package profile.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.moshi.adapter.JsonAdapter;

public final class ProfileDefaultsFactory implements Factory<JsonAdapter<?>> {
  @Override
  public JsonAdapter<?> get() {
    return newInstance();
  }

  public static JsonAdapter<?> newInstance() {
    return Preconditions.checkNotNullFromProvides(ProfileQualityAdapterModule.INSTANCE.provideProfileQualityStepAdapter());
  }
}
