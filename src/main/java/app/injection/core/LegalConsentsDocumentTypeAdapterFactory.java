package app.injection.core;

import app.json.ModelJsonAdapter;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Provides the legal consents document type adapter; a null module result fails here with
 * NullPointerException.
 */
public final class LegalConsentsDocumentTypeAdapterFactory implements Provider<ModelJsonAdapter<?>> {
  public static ModelJsonAdapter<?> provideLegalConsentsDocumentTypeAdapter() {
    return Preconditions.checkNotNullFromProvides(MoshiAdapterFactory.INSTANCE.legalConsentsDocumentTypeAdapter());
  }

  @Override
  public ModelJsonAdapter<?> get() {
    return provideLegalConsentsDocumentTypeAdapter();
  }
}
