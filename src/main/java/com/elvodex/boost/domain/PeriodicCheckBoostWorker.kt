package com.elvodex.boost.domain

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.aa.swipe.core.SwipeApplication
import dagger.hilt.android.EntryPointAccessors
import app.boost.state.BoostDependencies
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PeriodicCheckBoostWorker(appContext: Context, params: WorkerParameters) : CoroutineWorker(appContext, params) {
    val entryPoint by lazy {
        EntryPointAccessors.fromApplication(applicationContext, BoostDependencies::class.java)
    }

    override suspend fun doWork(): Result {
        // Also true when the context is not a SwipeApplication, since the null result is not
        // false.
        if ((applicationContext as? SwipeApplication)?.isActivityInForeground() != false) {
            // Runs in the tracker's scope, so success is returned without waiting for the delayed
            // refresh.
            entryPoint.getBoostTracker().scope().launch {
                delay(1000)
                entryPoint.getBoostPricing().refresh()
            }
        } else {
            entryPoint.getBoostSettings().checkBoost()
        }
        return Result.success()
    }
}
