package app.events

/**
 * Receives the social feed's analytics: events by id with their metadata, screens shown, and the
 * raw ids for the log (EvveTraTracker implements it).
 */
interface SocialEventListener {
    fun trackEvent(eventId: String, metadata: Map<String, String>)

    fun trackScreen(screenId: String)

    fun logEventId(eventId: String)
}
