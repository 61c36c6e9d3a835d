package com.aa.swipe.analytics.repo

import event.AnalyticsEvent

/**
 * Store of analytics events waiting to be sent, kept per tracker under its repo key.
 */
interface EventDataRepo {
    /** False when events are to be dispatched at once instead of stored. */
    fun isStoringEnabled(): Boolean

    /** True when any tracker has stored events not yet sent. */
    fun hasPendingEvents(): Boolean

    suspend fun insertEvent(event: AnalyticsEvent, repoKey: String)

    suspend fun getEventCount(repoKey: String): Int

    /** The oldest [maxCount] stored events of [repoKey]. */
    suspend fun getEvents(maxCount: Int, repoKey: String): List<AnalyticsEvent>

    suspend fun deleteEvents(repoKey: String, events: List<AnalyticsEvent>)

    /** Keeps [events] stored but marks them failed, to be sent again later. */
    suspend fun markFailed(repoKey: String, events: List<AnalyticsEvent>)
}
