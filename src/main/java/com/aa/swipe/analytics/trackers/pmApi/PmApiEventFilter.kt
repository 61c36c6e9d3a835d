package com.aa.swipe.analytics.trackers.pmApi

import analytics.AnalyticsEvent
import com.aa.swipe.analytics.domain.EventAdapter

/** Takes the listed events for the app's own analytics endpoint, under their own names. */
class PmApiEventFilter(private val events: List<AnalyticsEvent>) : EventAdapter {
    override fun isTracked(type: String): Boolean = events.any { it.name == type }

    override fun adaptName(type: String, extraData: Map<String, String>?): String? = null
}
