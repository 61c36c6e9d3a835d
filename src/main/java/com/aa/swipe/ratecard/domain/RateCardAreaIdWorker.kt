/*
 * WorkManager coroutine job that asks the area id repository to refresh the stored area ids. It
 * reaches that repository through a Hilt entry point.
 */
package com.aa.swipe.ratecard.domain

import kotlinx.coroutines.supervisorScope
import dagger.hilt.android.EntryPointAccessors
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.di.ratecard2.RateCardAreaProvider

class RateCardAreaIdWorker(
    appContext: Context,
    params: WorkerParameters,
) : CoroutineWorker(appContext, params) {
    // Failures of the refresh are caught; the work always reports success.
    override suspend fun doWork(): Result {
        supervisorScope {
            runCatching {
                // The repository is pulled from the application component at run time, because
                // this worker's constructor takes only the context and the parameters.
                val areaProvider =
                    EntryPointAccessors.fromApplication(applicationContext, RateCardAreaProvider::class.java)
                areaProvider.areaIdRepository.refreshAreaIds()
            }
        }
        // Because success is returned even after a caught failure, WorkManager does not schedule a
        // retry for this run.
        return Result.success()
    }
}
