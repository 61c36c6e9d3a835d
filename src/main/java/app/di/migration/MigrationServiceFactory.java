package app.di.migration;

import app.registry.ServiceRegistry;
import com.aa.swipe.network.domains.migration.service.MigrationService;
import fo.d_2;
import fo.e_2;

public final class MigrationServiceFactory implements e_2<MigrationService> {
  private final e_2<ServiceRegistry> networkClientProvider;

  public MigrationServiceFactory(e_2<ServiceRegistry> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  /**
   * Static, so code that already holds a ServiceRegistry can build the service without a provider.
   */
  public static MigrationService provideMigrationService(ServiceRegistry networkClient) {
    return d_2.c(MigrationNetworkModule.INSTANCE.getMigrationService(networkClient));
  }

  /**
   * The registry is fetched from its provider on each call, before the module runs.
   */
  @Override
  public MigrationService get() {
    return provideMigrationService(networkClientProvider.get());
  }
}
