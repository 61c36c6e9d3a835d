package com.aa.swipe.cards

import ads.swipeable.SwipeablePrompt

/**
 * What a prompt card in the deck (date-mode prompt, like-limit card) does when swiped: the prompt
 * only leaves the deck; the card's own buttons act through its view model.
 */
open class SwipeablePromptListener<T> : SwipeablePrompt.PromptListener<T> {
    override fun onSwipe(swipeablePrompt: SwipeablePrompt<T>, decisionData: DecisionData) = Unit
}
