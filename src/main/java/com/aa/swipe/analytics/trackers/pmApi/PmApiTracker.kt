package com.aa.swipe.analytics.trackers.pmApi

import app.analytics.scope.AnalyticsScope
import app.analytics.workers.AnalyticWorkerScheduler
import com.aa.swipe.analytics.domain.AnalyticsEventDispatcher
import com.aa.swipe.analytics.repo.AnalyticsConfigRepo
import com.aa.swipe.analytics.repo.EventDataRepo
import com.aa.swipe.analytics.repo.EventRepository
import com.aa.swipe.network.domains.analytics.dto.UserActivityEventsPostRequestItem
import com.aa.swipe.network.id.AppIdProvider
import com.aa.swipe.network.id.awaitAppId
import event.AnalyticsEvent
import java.util.Date

/**
 * Sends the tracked events to the app's own analytics endpoint (user activity events), one at a
 * time or, when events are stored, in batches; each carries the installation's device id.
 */
class PmApiTracker(
    repository: AnalyticWorkerScheduler,
    filter: PmApiEventFilter,
    eventRepo: EventDataRepo,
    configRepo: AnalyticsConfigRepo,
    scopeManager: AnalyticsScope,
    private val eventApiRepository: EventRepository,
    private val appIdProvider: AppIdProvider,
) : AnalyticsEventDispatcher(scopeManager, eventRepo, configRepo, filter, repository) {

    override val repoKey = "PmApi"

    override suspend fun processEvent(eventData: AnalyticsEvent) {
        if (!isEventTracked(eventData.eventName)) return
        eventApiRepository.sendUserActivityEvents(listOf(toRequestItem(eventData)))
    }

    /** A batch is sent whole; false (kept for the next run) when the upload fails. */
    override suspend fun processBatch(eventData: List<AnalyticsEvent>): Boolean {
        val tracked = eventData.filter { isEventTracked(it.eventName) }
        if (tracked.isEmpty()) return true
        return eventApiRepository.sendUserActivityEvents(tracked.map { toRequestItem(it) })
    }

    private suspend fun toRequestItem(event: AnalyticsEvent): UserActivityEventsPostRequestItem {
        val properties = buildMap {
            putAll(event.params)
            event.screen?.let { put("Screen", it) }
            event.source?.let { put("Source", it) }
            put("DeviceId", appIdProvider.getAppId().awaitAppId())
        }
        return UserActivityEventsPostRequestItem(
            eventName = getName(event.eventName, event.params),
            eventTimeUtc = Date(event.timestamp),
            properties = properties,
        )
    }
}
