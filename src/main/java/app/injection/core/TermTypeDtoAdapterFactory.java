/*
 * Supplies MoshiAdapterFactory's termTypeDtoAdapter result. Nothing is cached here, so each get
 * repeats the module call.
 */
package app.injection.core;

import app.moshi.adapter.JsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class TermTypeDtoAdapterFactory implements Provider<JsonAdapter<?>> {
  /**
   * A null module result throws NullPointerException.
   */
  public static JsonAdapter<?> provideTermTypeDtoAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.termTypeDtoAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provideTermTypeDtoAdapter();
  }
}
