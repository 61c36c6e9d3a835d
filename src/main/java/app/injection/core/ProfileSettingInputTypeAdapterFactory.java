/*
 * Returns MoshiAdapterFactory's profileSettingInputTypeAdapter result. Nothing is cached, so each
 * get call invokes the module afresh.
 */
package app.injection.core;

import app.moshi.adapter.JsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProfileSettingInputTypeAdapterFactory implements Provider<JsonAdapter<?>> {
  /**
   * A null adapter throws NullPointerException through Dagger's check.
   */
  public static JsonAdapter<?> provideProfileSettingInputTypeAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.profileSettingInputTypeAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provideProfileSettingInputTypeAdapter();
  }
}
