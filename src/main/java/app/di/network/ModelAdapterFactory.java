package app.di.network;

import com.aa.swipe.network.domains.infrastructure.moshi.AdUnitNamesAdapter;
import app.json.AdapterBinding;
import dagger.internal.Preconditions;

/**
 * Wraps the AdUnitNamesAdapter in an AdapterBinding through bindResourceStringAdapter. The
 * wildcard leaves the bound value type unchecked here.
 */
public final class ModelAdapterFactory implements dagger.internal.Provider<AdapterBinding<?>> {
  private final dagger.internal.Provider<AdUnitNamesAdapter> adapterProvider;

  public ModelAdapterFactory(dagger.internal.Provider<AdUnitNamesAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  /**
   * A null binding throws NullPointerException.
   */
  public static AdapterBinding<?> provideModelAdapter(AdUnitNamesAdapter adapter) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.bindResourceStringAdapter(adapter));
  }

  @Override
  public AdapterBinding<?> get() {
    return provideModelAdapter(adapterProvider.get());
  }
}
