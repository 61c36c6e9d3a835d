package app.di.config2;

import app.network2.NetworkConfigSource;
import fo.d_2;
import fo.e_2;

public final class ConfigUpdaterProvider implements e_2 {
  private final NetworkConfigHolder module;

  public ConfigUpdaterProvider(NetworkConfigHolder module) {
    this.module = module;
  }

  @Override
  public NetworkConfigSource get() {
    return provideConfigUpdater(module);
  }

  public static NetworkConfigSource provideConfigUpdater(NetworkConfigHolder instance) {
    // Each get() asks the held NetworkConfigHolder for asProvider() again. This provider keeps no
    // copy.
    return d_2.c(instance.asProvider());
  }
}
