package app.di.migration;

import app.migration.MigrationRepository;
import com.aa.swipe.network.domains.migration.service.MigrationService;
import fo.d_2;
import fo.e_2;

/**
 * Holds no module instance; the providing method lives on the shared
 * MigrationServiceModule.INSTANCE.
 */
public final class MigrationRepositoryFactory implements e_2<MigrationRepository> {
  private final e_2<MigrationService> migrationServiceProvider;

  public MigrationRepositoryFactory(e_2<MigrationService> migrationServiceProvider) {
    this.migrationServiceProvider = migrationServiceProvider;
  }

  public static MigrationRepository provideMigrationRepository(MigrationService migrationService) {
    return d_2.c(MigrationServiceModule.INSTANCE.provideMigrationRepository(migrationService));
  }

  /**
   * A MigrationService is requested from its provider on every call, and nothing is kept between
   * calls.
   */
  @Override
  public MigrationRepository get() {
    return provideMigrationRepository(migrationServiceProvider.get());
  }
}
