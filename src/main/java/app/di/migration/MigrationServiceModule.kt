/*
 * Builds a MigrationRepository around a MigrationService that the caller passes in.
 */
package app.di.migration

import app.migration.MigrationRepository
import com.aa.swipe.network.domains.migration.service.MigrationService

object MigrationServiceModule {
    fun provideMigrationRepository(
        migrationService: MigrationService
    ): MigrationRepository {
        return MigrationRepository(migrationService)
    }
}
