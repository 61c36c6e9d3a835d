/*
 * Inputs of the likes-you carousel: card taps, the game pad's yes and no, the footer buttons,
 * close, page changes and the expanded profile's result.
 */
package com.aa.swipe.swlyalc.carousel.model

import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviAction

sealed class SwlyCarouselAction : MviAction() {
    class CardClicked(val user: User) : SwlyCarouselAction()
    data object YesClicked : SwlyCarouselAction()
    data object NoClicked : SwlyCarouselAction()
    data object GoToMatchesClicked : SwlyCarouselAction()
    data object GoToRateCardClicked : SwlyCarouselAction()
    data object CloseClicked : SwlyCarouselAction()
    /** The expanded profile came back with [decision] (a SwipeDecision value). */
    class ExpandedProfileDecisionMade(val decision: String) : SwlyCarouselAction()
    /**
     * position is the index of the carousel page now shown.
     */
    class PageSelected(val position: Int) : SwlyCarouselAction()
}
