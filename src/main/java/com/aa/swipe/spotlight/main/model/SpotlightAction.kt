package com.aa.swipe.spotlight.main.model

import com.aa.swipe.model.User
import com.aa.swipe.mvi.vm.MviAction

sealed class SpotlightAction : MviAction() {
    data object LearnMoreClicked : SpotlightAction()
    data object BuyGemsClicked : SpotlightAction()
    data object EmptyCTAClicked : SpotlightAction()
    class SendGemClicked(val user: User) : SpotlightAction()
    class CardClicked(val user: User) : SpotlightAction()
    /** The opened profile came back with [decision] (a SwipeDecision value) about [userId]. */
    class DecisionMade(val userId: String, val decision: String) : SpotlightAction()
}
