/*
 * Collects an event's parts through chained calls, each of which changes the builder and returns
 * it, then turns them into an event with build. A name given as text and one taken from an
 * AnalyticsEvent type fill the same field, so the last call wins; the type form also sets
 * notification tracking. Properties gather into one map across calls, and the builder can still be
 * used after build.
 */
package analytics

import event.AnalyticsEvent as EventData

/**
 * Builds an analytics event: a name (a string or an AnalyticsEvent type), properties, and the
 * screen, source and user it came from. Callers name the same step in several ways, so each has
 * its spellings here.
 */
class AnalyticsEventBuilder {
    private var eventName: String = ""
    /**
     * Keeps insertion order: a key stays where it was first added, and a later put only replaces
     * its value, so a=1 then a=2 leaves a=2 in a's original place.
     */
    private val params = linkedMapOf<String, String>()
    private var notificationTracking = false
    private var screen: String? = null
    private var source: String? = null
    private var userId: String? = null

    fun eventName(name: String) = apply { eventName = name }
    fun setEventName(name: String) = eventName(name)
    fun name(name: String) = eventName(name)
    fun setName(name: String) = eventName(name)
    fun withName(name: String) = eventName(name)
    fun type(name: String) = eventName(name)
    fun eventType(name: String) = eventName(name)
    fun setEventType(name: String) = eventName(name)

    fun setEvent(type: AnalyticsEvent) = apply {
        eventName = type.name
        // Any other category sets the flag back to false, undoing an earlier
        // setNotificationTracking(true); whichever of the two runs last decides.
        notificationTracking = type.eventCategory == "NotificationTracking"
    }
    fun event(type: AnalyticsEvent) = setEvent(type)
    fun eventType(type: AnalyticsEvent) = setEvent(type)
    fun setEventType(type: AnalyticsEvent) = setEvent(type)

    fun properties(values: Map<String, String>?) = apply { values?.let { params.putAll(it) } }
    fun setProperties(values: Map<String, String>?) = properties(values)
    fun params(values: Map<String, String>?) = properties(values)
    fun setParams(values: Map<String, String>?) = properties(values)
    fun withParams(values: Map<String, String>?) = properties(values)
    fun attributes(values: Map<String, String>?) = properties(values)
    fun extras(values: Map<String, String>?) = properties(values)
    fun dataPairs(values: Map<String, String>?) = properties(values)
    fun setData(values: Map<String, String>?) = properties(values)
    fun setParameters(values: Map<String, String>?) = properties(values)
    fun parameters(values: Map<String, String>?) = properties(values)
    fun contextData(values: Map<String, String>?) = properties(values)
    fun metadata(values: Map<String, String>?) = properties(values)

    /**
     * A null value is skipped, so an earlier value under the same key stays rather than being
     * removed.
     */
    fun property(key: String, value: String?) = apply { value?.let { params[key] = it } }
    fun searchMode(mode: String?) = property("searchMode", mode)

    fun setNotificationTracking(value: Boolean) = apply { notificationTracking = value }
    fun screen(name: String?) = apply { screen = name }
    fun setScreen(name: String?) = screen(name)
    fun screenName(name: String?) = screen(name)
    fun setSource(name: String?) = apply { source = name }
    fun setTag(name: String?) = setSource(name)
    fun setUserId(id: String?) = apply { userId = id }

    /**
     * toMap copies the params, so properties added after build do not reach an event that was
     * already built.
     */
    fun build(): EventData = EventData(
        eventName = eventName,
        params = params.toMap(),
        isNotificationTracking = notificationTracking,
        screen = screen,
        source = source,
        userId = userId,
    )
}
