/*
 * Builds a JsonAdapter from the FirebasePerfAdapter held by its provider, via
 * NetworkModule.INSTANCE.bindLocalizedStringAdapter. get() resolves the adapter on each call, and
 * the static method turns a null result into a NullPointerException.
 */
package app.di.network;

import com.aa.swipe.network.domains.infrastructure.moshi.FirebasePerfAdapter;
import app.moshi.adapter.JsonAdapter;
import dagger.internal.Preconditions;

/**
 * Wraps the FirebasePerfAdapter in an JsonAdapter through bindLocalizedStringAdapter. The
 * wildcard leaves the bound value type unchecked here.
 */
public final class ClientAdapterFactory implements dagger.internal.Provider<JsonAdapter<?>> {
  /**
   * Each get() asks this provider again; whether the same adapter is reused depends on its
   * scoping.
   */
  private final dagger.internal.Provider<FirebasePerfAdapter> adapterProvider;

  public ClientAdapterFactory(dagger.internal.Provider<FirebasePerfAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static JsonAdapter<?> provideClientAdapter(FirebasePerfAdapter adapter) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.bindLocalizedStringAdapter(adapter));
  }

  @Override
  public JsonAdapter<?> get() {
    return provideClientAdapter(adapterProvider.get());
  }
}
