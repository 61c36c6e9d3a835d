package app.di.ssl;

import app.network.service.ServiceProvider;
import app.network2.NetworkConfigSource;
import app.registry.ServiceRegistry;
import bp.p_2;
import fo.d_2;
import fo.e_2;

import java.util.Set;

public final class NetworkClientProvider implements e_2 {
  private final e_2<Set<ServiceProvider<?>>> clientFactoriesProvider;

  private final e_2<NetworkConfigSource> networkConfigUpdaterProvider;

  private final e_2<p_2> dispatcherProvider;

  public NetworkClientProvider(e_2<Set<ServiceProvider<?>>> clientFactoriesProvider,
      e_2<NetworkConfigSource> networkConfigUpdaterProvider,
      e_2<p_2> dispatcherProvider) {
    this.clientFactoriesProvider = clientFactoriesProvider;
    this.networkConfigUpdaterProvider = networkConfigUpdaterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ServiceRegistry get() {
    // Resolves the whole factory set, then the config source, then the dispatcher, on every get().
    return provideNetworkClient(clientFactoriesProvider.get(), networkConfigUpdaterProvider.get(), dispatcherProvider.get());
  }

  public static ServiceRegistry provideNetworkClient(
      Set<ServiceProvider<?>> clientFactories, NetworkConfigSource networkConfigUpdater,
      p_2 dispatcher) {
    // An empty factory set is passed on as it is; this class does not check it.
    return d_2.c(NetworkModule.INSTANCE.createNetworkClient(clientFactories, networkConfigUpdater, dispatcher));
  }
}
