package com.aa.swipe.analytics.domain

import analytics.AnalyticsEvent as EventType
import analytics.AnalyticsEventBuilder
import app.analytics.scope.AnalyticsScope
import app.analytics.workers.AnalyticWorkerScheduler
import com.aa.swipe.analytics.repo.EventDataRepo
import event.AnalyticsEvent
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

/**
 * The app's entry point for analytics: every tracked event goes to each tracker (dispatcher),
 * which stores it for a batched upload or sends it at once. Uploads run in WorkManager workers:
 * the background one when the app goes to the background ([flush]), the backup one scheduled on
 * [start].
 */
class EventTrackingManager(
    private val trackers: Set<AnalyticsEventDispatcher>,
    private val eventDataRepo: EventDataRepo,
    private val backgroundWorkerScheduler: AnalyticWorkerScheduler,
    private val backUpWorkerScheduler: AnalyticWorkerScheduler,
    private val scope: AnalyticsScope,
) {

    fun track(event: AnalyticsEvent?) {
        event ?: return
        trackers.forEach { it.storeEvent(event) }
    }

    fun trackEvent(analyticsEvent: AnalyticsEvent?) = track(analyticsEvent)

    fun sendEvent(event: AnalyticsEvent?) = track(event)

    fun trackEventName(name: String) = track(AnalyticsEventBuilder().eventName(name).build())

    fun trackEventByName(name: String) = trackEventName(name)

    /**
     * Tracks a screen view; with [immediateUpload] each tracker sends it at once instead of
     * storing it.
     */
    fun trackScreenEvent(
        screenName: String?,
        dataPairs: Map<String, String>? = null,
        sourceOrigin: String? = null,
        immediateUpload: Boolean = false,
    ) {
        val event = AnalyticsEventBuilder()
            .setEvent(EventType.SCREEN_VIEWED)
            .screen(screenName)
            .properties(dataPairs)
            .property("screenName", screenName)
            .property("sourceOrigin", sourceOrigin)
            .build()
        if (immediateUpload) trackers.forEach { it.dispatchEvent(event) } else track(event)
    }

    /** Schedules the backup upload of what is still stored. */
    fun start() {
        scope.get().launch { backUpWorkerScheduler.schedule() }
    }

    /** Uploads what is stored, in the background worker. */
    fun flush() {
        scope.get().launch { backgroundWorkerScheduler.schedule() }
    }

    /** One upload per tracker of everything it has stored; each completes with its success. */
    fun getPendingEvents(): List<Deferred<Boolean>> = trackers.map { it.sendStoredEventsAsync() }

    fun hasPendingEvents(): Boolean = eventDataRepo.hasPendingEvents()
}
