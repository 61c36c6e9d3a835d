/*
 * Obtains the MigrationService from MigrationNetworkModule.INSTANCE.getMigrationService, given a
 * ServiceRegistry resolved on each get(); this is the input type MigrationRepositoryFactory needs.
 */
package app.di.migration;

import app.registry.ServiceRegistry;
import com.aa.swipe.network.domains.migration.service.MigrationService;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MigrationServiceFactory implements Factory<MigrationService> {
  private final Provider<ServiceRegistry> networkClientProvider;

  public MigrationServiceFactory(Provider<ServiceRegistry> networkClientProvider) {
    this.networkClientProvider = networkClientProvider;
  }

  public static MigrationService provideMigrationService(ServiceRegistry networkClient) {
    // A null from the module throws a NullPointerException instead of being returned to the
    // caller.
    return Preconditions.checkNotNullFromProvides(MigrationNetworkModule.INSTANCE.getMigrationService(networkClient));
  }

  @Override
  public MigrationService get() {
    return provideMigrationService(networkClientProvider.get());
  }
}
