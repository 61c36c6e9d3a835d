/*
 * Supplies a NetworkConfig from the module's getNetworkConfigSnapshot(). The factory keeps no
 * copy, so every get() asks the module again.
 */
package app.di.config2;

import app.network2.NetworkConfig;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StoreProvider implements Factory {
  private final NetworkConfigHolder module;

  public StoreProvider(NetworkConfigHolder module) {
    this.module = module;
  }

  @Override
  public NetworkConfig get() {
    return provideStore(module);
  }

  public static NetworkConfig provideStore(NetworkConfigHolder instance) {
    // A null snapshot makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.getNetworkConfigSnapshot());
  }
}
