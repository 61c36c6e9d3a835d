/*
 * Stores analytics events as rows of the event DAO, one per event and tagged with the tracker's
 * repo key, and turns rows back into events on read. The params map is written as a JSON string
 * and parsed back in toEvent, so values come back as strings. The suspend methods run their DAO
 * calls on the IO dispatcher. deleteEvents and markFailed match rows by the ids that toEvent
 * copies from the rows.
 */
package com.aa.swipe.analytics.repo

import app.analytics.scope.AnalyticsScope
import com.aa.swipe.analytics.database.EventDao
import com.aa.swipe.analytics.database.EventEntity
import event.AnalyticsEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Keeps analytics events in the analytics database (events table) until their tracker sends
 * them. Storing is on while analytics batching is enabled.
 */
class EventDataRepoImpl(
    private val scope: AnalyticsScope,
    private val eventDao: EventDao,
    private val configRepo: AnalyticsConfigRepo,
) : EventDataRepo {

    override fun isStoringEnabled(): Boolean = configRepo.isAnalyticsEnabled()

    /**
     * Not suspend, so the count runs on the caller's thread, and it counts the rows of every repo
     * key.
     */
    override fun hasPendingEvents(): Boolean = eventDao.countAll() > 0

    override suspend fun insertEvent(event: AnalyticsEvent, repoKey: String) = withContext(Dispatchers.IO) {
        // The event's own id is not written; the row is built with id 0.
        eventDao.insert(
            EventEntity(
                id = 0,
                repoKey = repoKey,
                eventName = event.eventName,
                params = JSONObject(event.params).toString(),
                isNotificationTracking = event.isNotificationTracking,
                screen = event.screen,
                source = event.source,
                userId = event.userId,
                timestamp = event.timestamp,
                failed = event.failed,
            ),
        )
    }

    override suspend fun getEventCount(repoKey: String): Int = withContext(Dispatchers.IO) { eventDao.count(repoKey) }

    override suspend fun getEvents(maxCount: Int, repoKey: String): List<AnalyticsEvent> = withContext(Dispatchers.IO) {
        // Gives at most maxCount rows of this repo key, oldest first, each with its row id set so
        // the same events can later be deleted or marked failed.
        eventDao.oldest(repoKey, maxCount).map { it.toEvent() }
    }

    override suspend fun deleteEvents(repoKey: String, events: List<AnalyticsEvent>) = withContext(Dispatchers.IO) {
        // Only the rows of this repo key with these ids are removed, so events read for one
        // tracker never delete another tracker's rows.
        eventDao.delete(repoKey, events.map { it.id })
    }

    override suspend fun markFailed(repoKey: String, events: List<AnalyticsEvent>) = withContext(Dispatchers.IO) {
        eventDao.markFailed(repoKey, events.map { it.id })
    }

    private fun EventEntity.toEvent(): AnalyticsEvent {
        // Every key of the stored JSON becomes a map entry read with optString, so a stored value
        // such as the number 3 comes back as "3".
        val json = JSONObject(params)
        return AnalyticsEvent(
            eventName = eventName,
            params = json.keys().asSequence().associateWith { json.optString(it) },
            isNotificationTracking = isNotificationTracking,
            screen = screen,
            source = source,
            userId = userId,
            timestamp = timestamp,
            id = id,
            failed = failed,
        )
    }
}
