/*
 * Builds a JsonAdapter from the AdUnitNamesAdapter held by its provider, via
 * NetworkModule.INSTANCE.bindResourceStringAdapter. get() resolves the adapter on each call, and
 * the static method turns a null result into a NullPointerException.
 */
package app.di.network;

import com.aa.swipe.network.domains.infrastructure.moshi.AdUnitNamesAdapter;
import app.moshi.adapter.JsonAdapter;
import dagger.internal.Preconditions;

/**
 * Wraps the AdUnitNamesAdapter in an JsonAdapter through bindResourceStringAdapter. The
 * wildcard leaves the bound value type unchecked here.
 */
public final class ModelAdapterFactory implements dagger.internal.Provider<JsonAdapter<?>> {
  /**
   * Each get() asks this provider again; whether the same adapter is reused depends on its
   * scoping.
   */
  private final dagger.internal.Provider<AdUnitNamesAdapter> adapterProvider;

  public ModelAdapterFactory(dagger.internal.Provider<AdUnitNamesAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static JsonAdapter<?> provideModelAdapter(AdUnitNamesAdapter adapter) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.bindResourceStringAdapter(adapter));
  }

  @Override
  public JsonAdapter<?> get() {
    return provideModelAdapter(adapterProvider.get());
  }
}
