package app.di.config2;

import app.network2.NetworkConfig;
import fo.d_2;
import fo.e_2;

public final class StoreProvider implements e_2 {
  private final NetworkConfigHolder module;

  public StoreProvider(NetworkConfigHolder module) {
    this.module = module;
  }

  @Override
  public NetworkConfig get() {
    return provideStore(module);
  }

  public static NetworkConfig provideStore(NetworkConfigHolder instance) {
    // Calls getNetworkConfigSnapshot on each get(), so this provider caches nothing.
    return d_2.c(instance.getNetworkConfigSnapshot());
  }
}
