/*
 * Prompt listener for any item type whose swipe callback does nothing; being open, it can be
 * subclassed.
 */
package com.aa.swipe.cards

import ads.swipeable.SwipeablePrompt

internal open class GenericSwipeListener<T> : SwipeablePrompt.PromptListener<T> {
    override fun onSwipe(swipeablePrompt: SwipeablePrompt<T>, decisionData: DecisionData) {
        // intentionally blank
    }
}
