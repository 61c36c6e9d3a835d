/*
 * Enqueues a delayed, retryable BackupAnalyticsWorker when events are pending, using the injected
 * start delay and backoff durations. Its unique work name and source tag differ from those of
 * AnalyticsWorkerScheduler, so a backup job and a background job can be queued at the same time.
 */
package app.analytics.workers

import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.logging2.AppLogger
import com.aa.swipe.analytics.domain.workers.BackupAnalyticsWorker
import com.aa.swipe.analytics.repo.EventDataRepo
import java.time.Duration

class BackupAnalyticsScheduler(
  private val workManager: WorkManager,
  private val delayStartDuration: Duration,
  private val backoffDuration: Duration,
  private val eventDataRepo: EventDataRepo,
) : AnalyticWorkerScheduler {
  override fun schedule() {
    if (eventDataRepo.hasPendingEvents()) {
      val request = OneTimeWorkRequestBuilder<BackupAnalyticsWorker>().apply {
        setInitialDelay(delayStartDuration)
        // With LINEAR backoff, WorkManager waits backoffDuration multiplied by the attempt count
        // before each retry. For example, a 30 s backoff gives waits of 30 s, then 60 s, then 90
        // s.
        setBackoffCriteria(BackoffPolicy.LINEAR, backoffDuration)
        setInputData(
          Data.Builder()
            .putString(
              "AnalyticsWorkerSource",
              "AnalyticsWorkerBackup"
            )
            .build()
        )
      }
      AppLogger.logDebug(
        "Analytics",
        "Running backup analytics worker in ${delayStartDuration.toMillis()} milliseconds."
      )
      workManager.enqueueUniqueWork(
        "AnalyticsWorkerBackup",
        ExistingWorkPolicy.KEEP,
        request.build()
      )
    }
  }
}
