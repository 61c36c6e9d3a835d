/*
 * Builds the analytics object graph with hand-wired factory functions. The config repo and scope
 * feed the event data repo, which is backed by the encrypted database's event DAO. That repo then
 * feeds both worker schedulers. The tracking manager receives the dispatchers, the repo, both
 * schedulers and the scope. So the database, config repo and scope must exist before the repo, and
 * the repo before the schedulers and manager.
 */
package app.analytics.di

import android.content.Context
import app.analytics.scope.AnalyticsScope
import app.analytics.scope.AnalyticsScopeImpl
import androidx.work.WorkManager
import app.analytics.workers.AnalyticWorkerScheduler
import app.analytics.workers.AnalyticsWorkerScheduler
import app.analytics.workers.BackupAnalyticsScheduler
import app.database.encrypted.EncryptedDatabaseBuilder
import com.aa.swipe.analytics.database.AnalyticsDatabase
import com.aa.swipe.analytics.domain.AnalyticsEventDispatcher
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.analytics.repo.AnalyticsConfigRepo
import com.aa.swipe.analytics.repo.AnalyticsRepository
import com.aa.swipe.analytics.repo.EventDataRepo
import com.aa.swipe.analytics.repo.EventDataRepoImpl
import java.time.Duration

object AnalyticsModule {
    fun createConfigRepo(dataSource: AnalyticsRepository): AnalyticsConfigRepo = AnalyticsConfigRepo(dataSource)

    fun createAnalyticsDatabase(
        context: Context,
        databaseCreationUseCase: EncryptedDatabaseBuilder,
    ): AnalyticsDatabase {
        // Passes the same fixed file name to the encrypted builder on every call.
        return databaseCreationUseCase.buildDatabase(
            context,
            AnalyticsDatabase::class.java,
            "AnalyticsDatabase.db",
        )
    }

    fun createAnalyticsScope(): AnalyticsScope = AnalyticsScopeImpl()

    fun createBackgroundScheduler(
        context: Context,
        eventDataRepo: EventDataRepo,
    ): AnalyticWorkerScheduler {
        // Each scheduler gets the WorkManager of the given context.
        return AnalyticsWorkerScheduler(WorkManager.getInstance(context), eventDataRepo)
    }

    fun createBackUpScheduler(
        context: Context,
        eventDataRepo: EventDataRepo,
    ): AnalyticWorkerScheduler {
        // One hour is used both as the delay before backup work starts and as its retry backoff.
        val intervalTime = Duration.ofHours(1)
        return BackupAnalyticsScheduler(
            workManager = WorkManager.getInstance(context),
            delayStartDuration = intervalTime,
            backoffDuration = intervalTime,
            eventDataRepo = eventDataRepo,
        )
    }

    fun createEventDataRepo(
        scope: AnalyticsScope,
        analyticsDatabase: AnalyticsDatabase,
        configRepo: AnalyticsConfigRepo,
    ): EventDataRepo {
        // Only the database's event DAO is handed to the repo, not the whole database.
        return EventDataRepoImpl(scope, analyticsDatabase.eventDao(), configRepo)
    }

    /**
     * Both scheduler parameters have the same type, so swapped arguments would still compile but
     * would exchange the regular and backup roles.
     */
    fun createAnalyticsTracker(
        eventTracker: Set<@JvmSuppressWildcards AnalyticsEventDispatcher>,
        eventDataRepo: EventDataRepo,
        backgroundWorkerScheduler: AnalyticWorkerScheduler,
        backUpWorkerScheduler: AnalyticWorkerScheduler,
        scope: AnalyticsScope,
    ): EventTrackingManager {
        return EventTrackingManager(
            eventTracker,
            eventDataRepo,
            backgroundWorkerScheduler,
            backUpWorkerScheduler,
            scope,
        )
    }
}
