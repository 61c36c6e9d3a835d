/*
 * Obtains the ProfileTransferAuthService from the module's getPierService, given a ServiceRegistry
 * resolved from the injected provider, and rejects a null result.
 */
package app.di.core;

import app.registry.ServiceRegistry;
import com.aa.swipe.welsania.network.service.ProfileTransferAuthService;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PierServiceFactory implements Factory<ProfileTransferAuthService> {
  private final WelsaNiaModule module;

  private final Provider<ServiceRegistry> networkClientProvider;

  public PierServiceFactory(WelsaNiaModule module,
      Provider<ServiceRegistry> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  public static ProfileTransferAuthService providePierService(WelsaNiaModule instance,
      ServiceRegistry networkClient) {
    // The module method called here is getPierService; a null return fails with a
    // NullPointerException rather than reaching the service's consumers.
    return Preconditions.checkNotNullFromProvides(instance.getPierService(networkClient));
  }

  @Override
  public ProfileTransferAuthService get() {
    return providePierService(module, networkClientProvider.get());
  }
}
