package com.elvodex.boost.domain

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * Schedules the periodic boost check (PeriodicCheckBoostWorker) when the app starts; BoostChecker
 * cancels the same unique work once it has run a check in the background.
 */
class SetupTriggerBoost(private val workManager: WorkManager) {

    fun start() {
        // KEEP leaves an already scheduled check in place, so each app start does not restart it.
        workManager.enqueueUniquePeriodicWork(
            "BoostUtil#PERIODIC_CHECK_BOOST_JOB_NAME",
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<PeriodicCheckBoostWorker>(
                PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS,
                TimeUnit.MILLISECONDS
            ).build()
        )
    }
}
