package app.di.factory;

import app.network2.NetworkConfig;
import app.version.VersionInfoProvider;

public final class NetworkConfigProviderFactory implements dagger.internal.Factory<VersionInfoProvider> {
  private final dagger.internal.Provider<NetworkConfig> networkConfigProvider;

  public NetworkConfigProviderFactory(dagger.internal.Provider<NetworkConfig> networkConfigProvider) {
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public VersionInfoProvider get() {
    // The provider itself is handed on, not its value
    return proxyProvideVersionInfoProvider(networkConfigProvider);
  }

  /**
   * Takes a javax.inject.Provider, so the dagger.internal.Provider field is accepted only because it is assignable to that type.
   * NetworkConfig is not read here.
   */
  public static VersionInfoProvider proxyProvideVersionInfoProvider(
      javax.inject.Provider<NetworkConfig> networkConfig) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideVersionInfoProvider(networkConfig));
  }
}
