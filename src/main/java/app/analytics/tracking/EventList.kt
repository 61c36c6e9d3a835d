package app.analytics.tracking

import analytics.AnalyticsEvent
import com.aa.swipe.analytics.domain.EventAdapter

/** Takes the listed events, under their own names. */
class EventList(private val events: List<AnalyticsEvent>) : EventAdapter {
    override fun isTracked(type: String): Boolean = events.any { it.name == type }

    override fun adaptName(type: String, extraData: Map<String, String>?): String? = null
}
