/*
 * Uploads every event the tracker reports as pending, on behalf of an AnalyticsWorker, and maps
 * the outcome to a WorkManager result. Dependencies come from the Hilt entry point on the worker's
 * application context. The worker's input data only supplies a source label used in the log lines.
 */
package com.aa.swipe.analytics.domain.workers

import kotlinx.coroutines.awaitAll
import dagger.hilt.android.EntryPointAccessors
import androidx.work.ListenableWorker
import app.analytics.di.AnalyticsDependencies
import app.logging2.AppLogger

internal class Upload(
    private val worker: AnalyticsWorker
) {

    suspend fun run(): ListenableWorker.Result {
        val context = worker.applicationContext
        val dependencies = EntryPointAccessors.fromApplication(context, AnalyticsDependencies::class.java)
        val defaultResult = ListenableWorker.Result.success()
        // A missing source key falls back to a fixed label, so the log messages still name
        // something.
        val source = worker.inputData.getString("AnalyticsWorkerSource") ?: "Unknown Source"
        return try {
            val events = dependencies.getTracker().getPendingEvents()
            // Waits for every pending upload; a single failure asks WorkManager to retry.
            val results = events.awaitAll()

            // The first false result returns retry at once. An empty list of pending events skips
            // the loop and ends in success.
            for (result in results) {
                if (result.not()) {
                    AppLogger.logDebug("Analytics", "Failed to upload analytics. Source: $source.")
                    return ListenableWorker.Result.retry()
                }
            }

            AppLogger.logInfo("Analytics", "Analytics uploaded. Source: $source.")
            defaultResult
        } catch (e: Exception) {
            val message = "Exception occurred. Failed to upload analytics. Source: $source."
            AppLogger.logError("Analytics", RuntimeException(message, e), message)
            ListenableWorker.Result.retry()
        }
    }
}
