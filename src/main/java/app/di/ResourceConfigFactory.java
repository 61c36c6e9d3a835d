/*
 * Builds a ResourceConfig from Android Resources and NetworkConfig via
 * AppModule.provideNetworkParams. get() resolves Resources and then NetworkConfig from their
 * providers and forwards them to the static method. That method throws a NullPointerException if
 * the module yields null.
 */
package app.di;

import android.content.res.Resources;
import app.network2.NetworkConfig;
import app.resourceconfig.ResourceConfig;
import dagger.internal.Preconditions;

public final class ResourceConfigFactory implements dagger.internal.Provider<ResourceConfig> {
  private final dagger.internal.Provider<Resources> resourcesProvider;

  /**
   * Resolved on every get(); this factory caches neither input nor result.
   */
  private final dagger.internal.Provider<NetworkConfig> networkConfigProvider;

  public ResourceConfigFactory(dagger.internal.Provider<Resources> resourcesProvider,
      dagger.internal.Provider<NetworkConfig> networkConfigProvider) {
    this.resourcesProvider = resourcesProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  public static ResourceConfig provideResourceConfig(Resources resources,
      NetworkConfig networkConfig) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNetworkParams(resources, networkConfig));
  }

  @Override
  public ResourceConfig get() {
    return provideResourceConfig(resourcesProvider.get(), networkConfigProvider.get());
  }
}
