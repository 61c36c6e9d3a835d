/*
 * Wraps one user as a swiper item whose view, swipe and dismiss callbacks run the SwiperItem
 * defaults, with viewing possibly adding a notes analytics event.
 */
package app.swipe.items

import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.model.User
import com.aa.swipe.cards.SwipeDecision
import app.notes.visibility.NotesVisibility

/**
 * Swiper item that shows a single user.
 */
data class UserSwiperItem(
    val user: User,
    val layoutId: Int,
    private val eventTrackingManager: EventTrackingManager,
    private val notesHelper: NotesVisibility,
    override val type: SwipeType = SwipeType.User,
) : SwiperItem {

    override fun onViewed() {
        super.onViewed()

        // The event is sent on every onViewed call for a flagged user, so repeated views send
        // repeated events.
        if (notesHelper.hasUserNoteFlag(user)) {
            eventTrackingManager.trackEventByName("NOTES_SWIPER_DECORATION_VIEWED")
        }
    }

    override fun onSwiped(swipeDecision: SwipeDecision) {
        super.onSwiped(swipeDecision)
    }

    override fun onDismissed() {
        super.onDismissed()
    }
}
