/*
 * Reasons a session can end, each optionally tied to an analytics event; buildEvent turns that
 * event into a tracking event named after it, or null when none is tied.
 */
package app.session.model

import analytics.AnalyticsEvent
import analytics.AnalyticsEventBuilder
import event.AnalyticsEvent as TrackingEvent

sealed class LogoutEvent(
    private val associatedEvent: AnalyticsEvent?,
    private val message: String?,
) {
    data object User : LogoutEvent(AnalyticsEvent.USER_INITIATED_LOGOUT, null)

    data object Onboarding : LogoutEvent(null, null)

    /**
     * The only case that carries a message, which is kept in the private field.
     */
    class ApiLogout(message: String?) : LogoutEvent(AnalyticsEvent.API_INITIATED_LOGOUT, message)

    data object UserPauseProfile : LogoutEvent(AnalyticsEvent.USER_INITIATED_LOGOUT_FROM_PAUSE_FLOW, null)

    /** The member chose to log out rather than grant the location permission the swiper needs. */
    data object LocationDenied : LogoutEvent(null, null)

    fun buildEvent(): TrackingEvent? {
        /**
         * Onboarding and LocationDenied have no associated event, so for them this returns null.
         */
        return associatedEvent?.let {
            AnalyticsEventBuilder()
                .eventName(associatedEvent.name)
                .build()
        }
    }
}
