/*
 * Base for card animators. It holds the shared in-progress flag, the drag's intensity tracker and
 * the 250 ms timing. It also provides the drop-off slide and the release-duration calculation that
 * subclasses use.
 */
package com.aa.swipe.cards.animation

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import app.swipe.touch.MotionInfo
import com.aa.swipe.cards.SwipeDecision
import com.aa.swipe.cards.SwipeIntensityTracker
import com.aa.swipe.ui.DisplayUtils
import kotlin.math.abs
import kotlin.math.roundToInt

abstract class SwipeAnimator {
    /**
     * Set while a card-off animation runs and cleared when it ends; while true, further card-off
     * calls return at once.
     */
    var isAnimationInProgress = false
    /**
     * Fed offsets during a drag and replaced with a new tracker each time a card-off animation
     * ends.
     */
    internal var decisionState = SwipeIntensityTracker()
    val DURATION = 250
    private val MIN_DURATION = 100

    abstract fun animateDecision(cardViews: CardViews, decision: SwipeDecision, onAnimationComplete: (SwipeDecision) -> Unit)
    abstract fun animateRelease(motionInfo: MotionInfo, cardViews: CardViews, onAnimationComplete: (SwipeDecision) -> Unit)
    abstract fun animateStampIn(cardViews: CardViews, decision: SwipeDecision, onAnimationComplete: (SwipeDecision) -> Unit)
    abstract fun animateSuperScale(cardViews: CardViews, onAnimationComplete: (SwipeDecision) -> Unit)
    abstract fun updateDragProgress(motionInfo: MotionInfo, cardViews: CardViews)
    abstract fun resetOverlays(view: View)

    // Slides the card down off screen and fades in the overlay
    fun animateDrop(cardViews: CardViews, onAnimationComplete: (Boolean) -> Unit) {
        val animSet = AnimatorSet().apply {
            interpolator = LinearInterpolator()
            addListener(DropAnimationListener(onAnimationComplete))
            duration = DURATION.toLong()
        }

        val card = cardViews.card
        // Starts from y 0, not the card's current y, and ends one screen height down.
        val cardAnimY = ObjectAnimator.ofFloat(
            card,
            "y",
            0f,
            DisplayUtils.getScreenHeight(card.context).toFloat()
        )
        animSet.play(cardAnimY)

        cardViews.overlay?.let { overlay ->
            val overlayAlpha = ObjectAnimator.ofFloat(overlay, "alpha", overlay.alpha, 1f)
            animSet.play(cardAnimY).with(overlayAlpha)
        }

        animSet.start()
    }

    // Derives the duration from the remaining distance and fling velocity, clamped to [MIN_DURATION, DURATION]
    fun computeDuration(positionX: Float, velocity: Int): Int {
        var duration = DURATION
        if (abs(velocity) > 0) {
            duration = abs((1000 * (positionX / abs(velocity)))).roundToInt() * 4
        }
        if (duration > DURATION) {
            duration = DURATION
        } else if (duration < MIN_DURATION) {
            duration = MIN_DURATION
        }
        return duration
    }
}
