/*
 * Enqueues a one-time AnalyticsWorker through WorkManager, but only when the event repository
 * reports pending events. The request carries a source tag in its input data and runs under a
 * fixed unique work name.
 */
package app.analytics.workers

import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.logging2.AppLogger
import com.aa.swipe.analytics.domain.workers.AnalyticsWorker
import com.aa.swipe.analytics.repo.EventDataRepo

class AnalyticsWorkerScheduler(
  private val workManager: WorkManager,
  private val eventDataRepo: EventDataRepo,
) : AnalyticWorkerScheduler {
  override fun schedule() {
    if (eventDataRepo.hasPendingEvents()) {
      val request = OneTimeWorkRequestBuilder<AnalyticsWorker>().apply {
        setInputData(
          Data.Builder()
            .putString(
              "AnalyticsWorkerSource",
              "AnalyticsWorkerBackground",
            ).build(),
        )
      }
      AppLogger.logDebug("Analytics", "Running background analytics worker.")
      // KEEP leaves a job already queued or running under this name in place, so repeated calls do
      // not stack duplicate work.
      workManager.enqueueUniqueWork(
        "AnalyticsWorkerBackground",
        ExistingWorkPolicy.KEEP,
        request.build(),
      )
    }
  }
}
