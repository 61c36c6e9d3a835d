package com.aa.swipe.ratecard.domain

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

/**
 * Schedules the refresh of the rate card area ids ([RateCardAreaIdWorker]) once per app start.
 */
class LocalCurrencyUseCase(
    private val workManager: WorkManager,
) {
    fun schedule() {
        workManager.enqueueUniqueWork(
            WORK_NAME,
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequestBuilder<RateCardAreaIdWorker>().build(),
        )
    }

    companion object {
        const val WORK_NAME = "RateCardAreaIdWorker"
    }
}
