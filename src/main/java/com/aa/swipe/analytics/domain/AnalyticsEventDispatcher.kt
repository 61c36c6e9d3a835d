package com.aa.swipe.analytics.domain

import event.AnalyticsEvent
import app.analytics.scope.AnalyticsScope
import app.analytics.workers.AnalyticWorkerScheduler
import app.logging2.AppLogger
import com.aa.swipe.analytics.repo.AnalyticsConfigRepo
import com.aa.swipe.analytics.repo.EventDataRepo
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Base dispatcher of event data objects.
 */
abstract class AnalyticsEventDispatcher(
    private val scope: AnalyticsScope,
    private val eventDataRepo: EventDataRepo,
    private val configRepo: AnalyticsConfigRepo,
    private val eventAdapter: EventAdapter,
    private val analyticWorkerScheduler: AnalyticWorkerScheduler
) {
    companion object {
        /**
         * Shared by every dispatcher instance and subclass, so the batch-count check and
         * stored-event sends of all repo keys never run concurrently.
         */
        private val MUTEX = Mutex()
        private const val localMaxBatchCount = 30
    }

    abstract val repoKey: String

    /**
     * The maximum number of events to accumulate per batch before sending.
     */
    val batchSize: Int
        get() = configRepo.getMaxBatchCount().coerceAtLeast(1).coerceAtMost(localMaxBatchCount)

    fun getName(type: String, extraData: Map<String, String>? = null): String {
        return eventAdapter.adaptName(type, extraData) ?: type
    }

    /**
     * Stores the event and schedules sending once a full batch has been stored.
     */
    open fun storeEvent(eventData: AnalyticsEvent?): Job? = eventData?.let {
        // If the stored events arent enabled then process the event directly
        if (eventDataRepo.isStoringEnabled().not()) {
            // The direct dispatch job is not returned, so callers get null.
            dispatchEvent(it)
            return null
        }

        // If stored events are enabled then store the event and schedule the worker
        // once the max batch size has been reached.
        return scope.get().launch {
            eventDataRepo.insertEvent(it, repoKey)
            MUTEX.withLock {
                // The count is read under the lock so it cannot overlap a send that is deleting
                // events. Each store at or above the threshold schedules again.
                if (batchSize <= eventDataRepo.getEventCount(repoKey)) {
                    analyticWorkerScheduler.schedule()
                }
            }
        }
    }

    fun dispatchEvent(eventData: AnalyticsEvent?): Job? = eventData?.let {
        return scope.get().launch {
            processEvent(it)
        }
    }

    /**
     * Processes a single event for the specific analytics type.
     */
    abstract suspend fun processEvent(eventData: AnalyticsEvent)

    /**
     * This function allows a class to perform its own processing on an event batch before it gets sent.
     * If this returns false send processing will break as a failure.
     */
    open suspend fun processBatch(eventData: List<AnalyticsEvent>): Boolean {
        return true
    }

    /**
     * Once all events in a batch have either been sent/failed or marked as sent.
     * This function is provided allowing a class to perform processing if required.
     * If this returns false send processing will break as a failure.
     */
    open suspend fun sendBatch(eventData: List<AnalyticsEvent>): Boolean {
        return true
    }

    open fun sendStoredEventsAsync(): Deferred<Boolean> = scope.get().async(Dispatchers.IO) {
        MUTEX.withLock {
            runCatching {
                // Read once so a config change mid-run does not alter the size of later batches.
                val maxCount = batchSize
                var count = 0
                var allSuccessful = true

                // Loop to send events until all batches are processed and the store is empty.
                while (true) {
                    val eventBatch = eventDataRepo.getEvents(maxCount, repoKey)
                    if (eventBatch.isEmpty()) {
                        break
                    } else if (count == 0) {
                        // Logged once per run, before the first non-empty batch.
                        AppLogger.logDebug("Analytics", "Sending batch(es) of analytic events for $repoKey.")
                    }

                    val failedBatch = eventBatch.filter { it.isFailed() }
                    val successfulBatch = eventBatch.filterNot { it.isFailed() }

                    if (processBatch(successfulBatch).not()) {
                        allSuccessful = false
                        break
                    }

                    // Non-failed events are deleted before sendBatch runs, so if sendBatch returns
                    // false, only the failed events stay stored for the next attempt.
                    eventDataRepo.deleteEvents(repoKey, successfulBatch)

                    if (sendBatch(failedBatch).not()) {
                        allSuccessful = false
                        break
                    }

                    eventDataRepo.deleteEvents(repoKey, failedBatch)
                    count++
                }

                allSuccessful
            }
        }.onFailure {
            val errorMessage = "Failed to send stored events async: $repoKey."
            AppLogger.logError("Analytics", RuntimeException(errorMessage, it), errorMessage)
        }.getOrDefault(false)
    }

    fun isEventTracked(type: String) = eventAdapter.isTracked(type)
}
