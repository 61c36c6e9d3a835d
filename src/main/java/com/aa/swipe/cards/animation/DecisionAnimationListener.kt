package com.aa.swipe.cards.animation

import android.view.View
import android.view.animation.Animation

/**
 * The stamp shown while a rewound card comes back: it shows for the length of the animation and
 * goes again, and the card below is no longer dimmed.
 */
class DecisionAnimationListener(
    private val overlay: View?,
    private val stampLayout: View,
    private val card: View,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {
        stampLayout.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animation) {
        stampLayout.visibility = View.GONE
        overlay?.alpha = 0f
        card.clearAnimation()
    }

    override fun onAnimationRepeat(animation: Animation) = Unit
}
