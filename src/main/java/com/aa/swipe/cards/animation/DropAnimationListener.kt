package com.aa.swipe.cards.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** Reports the end of a card drop: true when it ran to its end, false when it was cancelled. */
class DropAnimationListener(private val onAnimationComplete: (Boolean) -> Unit) : AnimatorListenerAdapter() {
    private var cancelled = false

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator) {
        onAnimationComplete(!cancelled)
    }
}
