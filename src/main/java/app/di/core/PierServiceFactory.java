package app.di.core;

import app.registry.ServiceRegistry;
import com.aa.swipe.welsania.network.service.ProfileTransferAuthService;
import fo.d_2;
import fo.e_2;

/**
 * Produces the ProfileTransferAuthService through the module's getPierService. It uses the
 * ServiceRegistry fetched on each get().
 */
public final class PierServiceFactory implements e_2<ProfileTransferAuthService> {
  private final WelsaNiaModule module;

  private final e_2<ServiceRegistry> networkClientProvider;

  public PierServiceFactory(WelsaNiaModule module,
      e_2<ServiceRegistry> networkClientProvider) {
    this.module = module;
    this.networkClientProvider = networkClientProvider;
  }

  /**
   * Static entry point for callers that already hold both the module and a registry.
   */
  public static ProfileTransferAuthService providePierService(WelsaNiaModule instance,
      ServiceRegistry networkClient) {
    return d_2.c(instance.getPierService(networkClient));
  }

  @Override
  public ProfileTransferAuthService get() {
    return providePierService(module, networkClientProvider.get());
  }
}
