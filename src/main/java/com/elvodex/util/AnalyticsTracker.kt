package com.elvodex.util

import dagger.hilt.android.EntryPointAccessors
import app.logging2.AppLogger
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.core.SwipeApplication
import com.aa.swipe.swly.SwlyLikeCountFormatter
import analytics.AnalyticsEventBuilder
import analytics.AnalyticsEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import scope.ScopeManager

/**
 * Sends analytics events through the event tracking manager.
 */
object AnalyticsTracker {

    /**
     * Built on first use rather than when the object loads, so SwipeApplication.getInstance() is
     * only reached once an event is actually tracked.
     */
    private val eventTrackingManager by lazy {
        createEventTrackingManager()
    }

    private val scopeManager by lazy {
        createScopeManager()
    }

    private fun createEventTrackingManager(): EventTrackingManager {
        val context = SwipeApplication.getInstance()
        return EntryPointAccessors.fromApplication(context, RetrofitModule::class.java).eventTrackingManager()
    }

    private fun createScopeManager(): ScopeManager {
        val context = SwipeApplication.getInstance()
        return EntryPointAccessors.fromApplication(context, RetrofitModule::class.java).scopeManager()
    }

    /**
     * Track an analytics event with optional data
     * @param eventType The type of event to track
     * @param dataPairs Optional key-value pairs of data to include with the event
     */
    @JvmOverloads
    fun trackEvent(eventType: AnalyticsEvent, dataPairs: Map<String, String>? = null) {
        trackEventWithOrigin(null, eventType, dataPairs)
    }

    /**
     * Track an analytics event with origin information
     * @param origin Origin of the event source
     * @param eventType The type of event to track
     * @param dataPairs Optional key-value pairs of data to include with the event
     */
    @JvmOverloads
    fun trackEventWithOrigin(
        origin: String?,
        eventType: AnalyticsEvent,
        dataPairs: Map<String, String>? = null
    ) {
        // The caller's map is copied, never mutated. Because origin is written after the copy, a
        // non-null origin replaces any "sourceOrigin" already in dataPairs, while a null origin
        // keeps the caller's value.
        val dataMap = mutableMapOf<String, String>()

        // Add the data pairs if provided
        dataPairs?.let {
            dataMap.putAll(it)
        }

        // Add source origin if provided
        origin?.let {
            dataMap["sourceOrigin"] = it
        }

        eventTrackingManager.sendEvent(
            AnalyticsEventBuilder().eventName(eventType.name)
                .dataPairs(dataMap).build()
        )

        // Logged only after sendEvent returns, so an exception from sending skips this line.
        AppLogger.logDebug("Analytics", "sendAnalyticEvent ${eventType.name}")
    }

    /**
     * Track a user-specific analytics event
     * @param origin Origin of the event
     * @param eventType Type of event to track
     * @param userId Optional public user ID to associate with the event
     */
    @JvmOverloads
    fun trackUserEvent(
        origin: String?,
        eventType: AnalyticsEvent,
        userId: String? = null
    ) {
        val dataMap = mutableMapOf<String, String>()

        // A null userId leaves the map empty, so the event carries only origin, if given.
        userId?.let {
            dataMap["PublicUserId"] = it
        }

        trackEventWithOrigin(origin, eventType, dataMap)
    }

    /**
     * Track a SWLY navigation event with the like count
     * @param eventType The type of event to track
     * @param swlyLikeCount The like count to associate with this event
     * @param tag String specifying caller of tracking for uniqueness
     */
    fun trackSwlyNavigation(eventType: AnalyticsEvent, swlyLikeCount: Int, tag: String) {
        val swlyCountString = SwlyLikeCountFormatter.format(swlyLikeCount)

        // Unlike trackEventWithOrigin, tag is always written as "sourceOrigin" and no debug line
        // is logged.
        val dataMap = HashMap<String, String>()
        dataMap["SWLYNavigationCount"] = swlyCountString
        dataMap["sourceOrigin"] = tag

        eventTrackingManager.sendEvent(
            AnalyticsEventBuilder().eventName(eventType.name)
                .dataPairs(dataMap).build()
        )
    }

    fun trackScreenEventAsync(
        userId: String,
        screen: String,
        sourceOrigin: String? = null,
        extraData: Map<String, String> = emptyMap(),
        sendNow: Boolean = false
    ): Job =
        scopeManager.scope().launch {
            // extraData goes in first, so userId always replaces any "PublicUserId" entry from
            // extraData. The returned Job lets callers join or cancel the send.
            val dataMap = HashMap<String, String>().apply {
                putAll(extraData)
                put("PublicUserId", userId)
            }
            eventTrackingManager.trackScreenEvent(
                screenName = screen,
                dataPairs = dataMap,
                sourceOrigin = sourceOrigin,
                immediateUpload = sendNow
            )
        }
}
