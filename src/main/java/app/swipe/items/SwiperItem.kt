/*
 * Contract for deck cards: each exposes its SwipeType, and its event hooks default to no-ops.
 */
package app.swipe.items

import com.aa.swipe.cards.SwipeDecision

interface SwiperItem {
    val type: SwipeType

    fun onViewed() {
        // No-op
    }

    fun onSwiped(decision: SwipeDecision) {
        // No-op
    }

    fun onDismissed() {
        // No-op
    }
}
