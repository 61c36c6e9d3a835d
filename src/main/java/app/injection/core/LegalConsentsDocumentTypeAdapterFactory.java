/*
 * Supplies the adapter from MoshiAdapterFactory's legalConsentsDocumentTypeAdapter. Nothing is
 * cached here, so each get call invokes the module again.
 */
package app.injection.core;

import app.moshi.adapter.JsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class LegalConsentsDocumentTypeAdapterFactory implements Provider<JsonAdapter<?>> {
  /**
   * Throws NullPointerException when the module yields null.
   */
  public static JsonAdapter<?> provideLegalConsentsDocumentTypeAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.legalConsentsDocumentTypeAdapter());
  }

  @Override
  public JsonAdapter<?> get() {
    return provideLegalConsentsDocumentTypeAdapter();
  }
}
