package com.aa.swipe.analytics.domain.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * Uploads the stored analytics events of every tracker; retried by WorkManager when an upload
 * fails.
 */
open class AnalyticsWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = Upload(this).run()
}
