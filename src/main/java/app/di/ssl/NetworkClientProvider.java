/*
 * Builds the ServiceRegistry by passing a set of ServiceProvider values, a NetworkConfigSource and
 * an OkHttp Dispatcher to NetworkModule.INSTANCE.createNetworkClient. The returned ServiceRegistry
 * is the type that the notify, onboarding and photos service factories resolve before their
 * lookups.
 */
package app.di.ssl;

import app.network.service.ServiceProvider;
import app.network2.NetworkConfigSource;
import app.registry.ServiceRegistry;
import okhttp3.Dispatcher;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Set;

public final class NetworkClientProvider implements Factory {
  /**
   * Holds the whole Set as one Provider, so the set is resolved once per get() call rather than
   * element by element.
   */
  private final Provider<Set<ServiceProvider<?>>> clientFactoriesProvider;

  private final Provider<NetworkConfigSource> networkConfigUpdaterProvider;

  private final Provider<Dispatcher> dispatcherProvider;

  public NetworkClientProvider(Provider<Set<ServiceProvider<?>>> clientFactoriesProvider,
      Provider<NetworkConfigSource> networkConfigUpdaterProvider,
      Provider<Dispatcher> dispatcherProvider) {
    this.clientFactoriesProvider = clientFactoriesProvider;
    this.networkConfigUpdaterProvider = networkConfigUpdaterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ServiceRegistry get() {
    // The arguments resolve in order: set, config source, then dispatcher. If one provider throws,
    // the providers after it are never called.
    return provideNetworkClient(clientFactoriesProvider.get(), networkConfigUpdaterProvider.get(), dispatcherProvider.get());
  }

  public static ServiceRegistry provideNetworkClient(
      Set<ServiceProvider<?>> clientFactories, NetworkConfigSource networkConfigUpdater,
      Dispatcher dispatcher) {
    // checkNotNullFromProvides throws if createNetworkClient returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createNetworkClient(clientFactories, networkConfigUpdater, dispatcher));
  }
}
