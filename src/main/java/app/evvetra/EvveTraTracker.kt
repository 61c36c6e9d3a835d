/*
 * Forwards social event and screen ids to EventTrackingManager, sending one analytics event only
 * when SocialEventMapper knows the id.
 */
package app.evvetra

import analytics.AnalyticsEventBuilder
import app.logging2.AppLogger
import com.aa.swipe.analytics.domain.EventTrackingManager
import app.events.SocialEventListener

class EvveTraTracker(
    private val eventTrackingManager: EventTrackingManager,
    private val adapter: SocialEventMapper,
) : SocialEventListener {

    override fun trackEvent(eventId: String, metadata: Map<String, String>) {
        // An unknown id is dropped silently; a known one sends the same metadata map as both
        // attributes and extras.
        adapter.fromEventId(eventId)?.let { event ->
            eventTrackingManager.trackEvent(
                AnalyticsEventBuilder().name(event.name).attributes(metadata).extras(metadata).build(),
            )
        }
    }

    override fun trackScreen(screenId: String) {
        // Screen ids are looked up in the event-id table, and the only attribute sent is the
        // screenId itself.
        adapter.fromEventId(screenId)?.let { event ->
            eventTrackingManager.trackEvent(
                AnalyticsEventBuilder().name(event.name)
                    .attributes(mapOf("screenId" to screenId)).build(),
            )
        }
    }

    override fun logEventId(eventId: String) {
        AppLogger.logInfo(TAG, eventId)
    }

    companion object {
        const val TAG = "EvveTra"
    }
}
