/*
 * Supplies the adapter from MoshiModule's provideCredentialErrorCodesAdapter. It has no
 * dependencies, so there is no constructor argument or field, and a null result throws a
 * NullPointerException.
 */
package app.moshi.di;

import app.moshi.adapter.JsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MoshiAdapterProvider implements Factory {
  public static JsonAdapter<?> provide() {
    return Preconditions.checkNotNullFromProvides(MoshiModule.INSTANCE.provideCredentialErrorCodesAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provide();
  }
}
