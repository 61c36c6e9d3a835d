package app.di.factory;

import app.network2.NetworkConfig;
import app.version.VersionInfoProvider;

public final class NetworkConfigProviderFactory implements fo.e_2<VersionInfoProvider> {
  private final fo.e_2<NetworkConfig> networkConfigProvider;

  public NetworkConfigProviderFactory(fo.e_2<NetworkConfig> networkConfigProvider) {
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public VersionInfoProvider get() {
    // The provider itself is handed on, not its value
    return proxyProvideVersionInfoProvider(networkConfigProvider);
  }

  /**
   * Takes a Bo.a_2, so the fo.e_2 field is accepted only because it is assignable to that type.
   * NetworkConfig is not read here.
   */
  public static VersionInfoProvider proxyProvideVersionInfoProvider(
      Bo.a_2<NetworkConfig> networkConfig) {
    return fo.d_2.c(RepositoryModule.INSTANCE.provideVersionInfoProvider(networkConfig));
  }
}
