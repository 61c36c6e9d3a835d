/*
 * Produces a MigrationRepository from a MigrationService using MigrationServiceModule.INSTANCE,
 * which is reached statically, so the constructor takes only the service provider. get() resolves
 * the service on each call, and the result is checked for null.
 */
package app.di.migration;

import app.migration.MigrationRepository;
import com.aa.swipe.network.domains.migration.service.MigrationService;
import dagger.internal.Preconditions;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MigrationRepositoryFactory implements Factory<MigrationRepository> {
  private final Provider<MigrationService> migrationServiceProvider;

  public MigrationRepositoryFactory(Provider<MigrationService> migrationServiceProvider) {
    this.migrationServiceProvider = migrationServiceProvider;
  }

  public static MigrationRepository provideMigrationRepository(MigrationService migrationService) {
    return Preconditions.checkNotNullFromProvides(MigrationServiceModule.INSTANCE.provideMigrationRepository(migrationService));
  }

  @Override
  public MigrationRepository get() {
    // The MigrationService is resolved afresh on each get(), and a null repository from the module
    // throws a NullPointerException.
    return provideMigrationRepository(migrationServiceProvider.get());
  }
}
