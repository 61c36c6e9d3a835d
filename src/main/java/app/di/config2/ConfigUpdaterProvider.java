/*
 * Supplies a NetworkConfigSource by calling asProvider() on the held NetworkConfigHolder. get()
 * and the static method share this one path.
 */
package app.di.config2;

import app.network2.NetworkConfigSource;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ConfigUpdaterProvider implements Factory {
  private final NetworkConfigHolder module;

  public ConfigUpdaterProvider(NetworkConfigHolder module) {
    this.module = module;
  }

  @Override
  public NetworkConfigSource get() {
    return provideConfigUpdater(module);
  }

  public static NetworkConfigSource provideConfigUpdater(NetworkConfigHolder instance) {
    // checkNotNullFromProvides throws a NullPointerException when asProvider() returns null.
    return Preconditions.checkNotNullFromProvides(instance.asProvider());
  }
}
