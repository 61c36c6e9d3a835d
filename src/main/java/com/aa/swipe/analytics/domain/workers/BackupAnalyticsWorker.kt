/*
 * Runs the parent AnalyticsWorker's doWork only while the app is in the background. While any
 * activity is in the foreground, it postpones the work instead.
 */
package com.aa.swipe.analytics.domain.workers

import android.content.Context
import androidx.work.WorkerParameters
import app.analytics.di.AnalyticsDependencies
import app.logging2.AppLogger
import dagger.hilt.android.EntryPointAccessors

class BackupAnalyticsWorker(
    appContext: Context,
    params: WorkerParameters,
) : AnalyticsWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val context = applicationContext
        val dependencies = EntryPointAccessors.fromApplication(context, AnalyticsDependencies::class.java)
        val isInForeground = dependencies.getConfigRepo().isInForeground()

        // Foreground state comes from the config repository, reached through the Hilt entry point.
        // Returning retry lets WorkManager reschedule the run under its backoff policy rather than
        // count it as a success or a failure.
        return if (isInForeground) {
            AppLogger.logDebug("Analytics", "App is in foreground. Retrying backup analytics worker later.")
            Result.retry()
        } else {
            super.doWork()
        }
    }
}
