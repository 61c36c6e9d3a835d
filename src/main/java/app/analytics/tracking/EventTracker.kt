package app.analytics.tracking

import app.analytics.scope.AnalyticsScope
import app.analytics.workers.AnalyticWorkerScheduler
import app.logging2.AppLogger
import com.aa.swipe.analytics.domain.AnalyticsEventDispatcher
import com.aa.swipe.analytics.repo.AnalyticsConfigRepo
import com.aa.swipe.analytics.repo.EventDataRepo
import event.AnalyticsEvent

/**
 * Records the events its [filter] takes (screen views, registration and purchase completion,
 * realtime socket state, launch failures) in the app log, with their properties.
 */
class EventTracker(
    repository: AnalyticWorkerScheduler,
    filter: EventList,
    eventRepo: EventDataRepo,
    configRepo: AnalyticsConfigRepo,
    scopeManager: AnalyticsScope,
) : AnalyticsEventDispatcher(scopeManager, eventRepo, configRepo, filter, repository) {

    override val repoKey = "Events"

    override suspend fun processEvent(eventData: AnalyticsEvent) {
        if (!isEventTracked(eventData.eventName)) return
        AppLogger.logInfo(repoKey, "EVENT: ${getName(eventData.eventName, eventData.params)} ${eventData.params}")
    }

    override suspend fun processBatch(eventData: List<AnalyticsEvent>): Boolean {
        eventData.forEach { processEvent(it) }
        return true
    }
}
