/*
 * Sends analytics events to the AppsFlyer SDK. storeEvent passes each event to the inherited
 * dispatchEvent, and processEvent does the sending. processEvent first suspends until tracking
 * consent is granted, then drops any event that isEventTracked rejects. It then updates the SDK's
 * customer user id if the id has changed and logs the event. currentUserId is carried from one
 * processEvent call to the next, so setCustomerUserId is called only when the id actually changes.
 */
package com.aa.swipe.analytics.trackers.appsFlyer

import android.content.Context
import com.aa.swipe.analytics.domain.AnalyticsEventDispatcher
import com.aa.swipe.analytics.domain.EventAdapter
import com.aa.swipe.analytics.repo.AnalyticsConfigRepo
import com.aa.swipe.analytics.repo.EventDataRepo
import com.aa.swipe.datacollection.TrackingComplianceManager
import com.aa.swipe.network.id.UserIdProvider
import com.aa.swipe.network.id.fetch
import com.appsflyer.AppsFlyerLib
import event.AnalyticsEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import app.logging2.AppLogger
import app.analytics.scope.AnalyticsScope
import app.analytics.workers.AnalyticWorkerScheduler

class AppsFlyerTracker(
    eventAdapter: EventAdapter,
    eventDataRepo: EventDataRepo,
    analyticWorkerScheduler: AnalyticWorkerScheduler,
    configRepo: AnalyticsConfigRepo,
    scope: AnalyticsScope,
    private val context: Context,
    private val userIdProvider: UserIdProvider
) : AnalyticsEventDispatcher(scope, eventDataRepo, configRepo, eventAdapter, analyticWorkerScheduler) {

    /**
     * Seeded from the flow's current value at construction, so the first event calls
     * setCustomerUserId only if the id has changed since then.
     */
    private var currentUserId = userIdProvider.userIdFlow().value.userId()
    override val repoKey = "AppsFlyer"

    override fun storeEvent(eventData: AnalyticsEvent?): Job? = dispatchEvent(eventData)

    override suspend fun processEvent(eventData: AnalyticsEvent) {
        val event = eventData.eventName
        // first { it } suspends until the consent flow emits true, so no event is sent, or even
        // filtered, before consent.
        TrackingComplianceManager.consentFlow.first { it }
        if (!isEventTracked(event)) {
            return
        }
        val userId = fetch(userIdProvider.userIdFlow()).userId()
        if (userId != currentUserId) {
            AppsFlyerLib.getInstance().setCustomerUserId(userId)
            currentUserId = userId
        }
        AppLogger.logWarning("SwipeApplication", "EVENT: $event")
        var eventValues: Map<String, String>? = null
        // Only PURCHASE_COMPLETED passes its params to AppsFlyer; every other event is logged with
        // null values.
        if (event == "PURCHASE_COMPLETED") {
            eventValues = eventData.params
        }
        // Exceptions from getName or the SDK are logged and swallowed, so a failed event never
        // propagates out of processEvent.
        try {
            val eventType = getName(event, eventValues)
            AppsFlyerLib.getInstance().logEvent(context, eventType, toAppsFlyerParams(eventValues))
        } catch (e: Exception) {
            AppLogger.logError("SwipeApplication", e, e.message.orEmpty())
        }
    }

    /**
     * Copies the string map into the Map<String, Any?> shape that logEvent takes. Both null and
     * empty input return null, so an event with no params is sent with null values.
     */
    internal fun toAppsFlyerParams(stringMap: Map<String, String>?): Map<String, Any?>? {
        if (stringMap.isNullOrEmpty()) return null

        val eventValues: MutableMap<String, Any?> = HashMap()
        for (key in stringMap.keys) {
            eventValues[key] = stringMap[key]
        }
        return eventValues
    }
}
