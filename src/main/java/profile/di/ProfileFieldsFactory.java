package profile.di;

import fo.d_2;
import fo.e_2;
import json.JsonAdapter;

public final class ProfileFieldsFactory implements e_2<JsonAdapter<?>> {
  @Override
  public JsonAdapter<?> get() {
    return newInstance();
  }

  /**
   * Needs no dependencies, and each call asks the module for the adapter.
   */
  public static JsonAdapter<?> newInstance() {
    return d_2.c(ProfileAdapterModule.INSTANCE.provideLikesOriginTypeAdapter());
  }
}
