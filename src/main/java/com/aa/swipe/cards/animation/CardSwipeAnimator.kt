/*
 * Moves a swipe card in response to drags, releases and button decisions. A drag sets translation,
 * rotation, overlay alpha and one stamp's alpha, and feeds the signed screen offset into
 * decisionState. A release either springs the card back or sends it off screen with
 * decisionState's current decision. Card-off runs are guarded by isAnimationInProgress. When one
 * ends, it clears the flag, reports the decision and replaces decisionState for the next card.
 */
package com.aa.swipe.cards.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import app.swipe.touch.MotionInfo
import com.aa.swipe.R
import com.aa.swipe.cards.ScreenPosition
import com.aa.swipe.cards.SwipeDecision
import com.aa.swipe.cards.SwipeIntensityTracker
import com.aa.swipe.ui.DisplayUtils

class CardSwipeAnimator : SwipeAnimator() {

    override fun animateDecision(
        cardViews: CardViews,
        decision: SwipeDecision,
        onAnimationComplete: (SwipeDecision) -> Unit
    ) {
        animateCardOff(cardViews, decision, DURATION, onAnimationComplete)
    }

    override fun animateRelease(
        motionInfo: MotionInfo,
        cardViews: CardViews,
        onAnimationComplete: (SwipeDecision) -> Unit
    ) {
        // A slow release short of the threshold returns the card; a fling sends it off even before
        // the threshold.
        if (!decisionState.isBeyondThreshold && !motionInfo.isFling) {
            animateCardBack(cardViews)
        } else {
            // Duration comes from the distance dragged and the fling speed, clamped by
            // computeDuration to 100–250 ms.
            val duration = computeDuration(motionInfo.dx, motionInfo.velocity.toInt())
            animateCardOff(
                cardViews,
                decisionState.currentDecision,
                duration,
                onAnimationComplete
            )
        }
    }

    override fun animateStampIn(
        cardViews: CardViews,
        decision: SwipeDecision,
        onAnimationComplete: (SwipeDecision) -> Unit
    ) {
        val card = cardViews.card
        val overlay = cardViews.overlay
        // The stamp_container must exist and be a ConstraintLayout, or this cast throws.
        val stampLayout = card.findViewById<View>(R.id.stamp_container) as ConstraintLayout

        val animation = AnimationUtils.loadAnimation(card.context, R.anim.intro_roulette_anim).apply {
            // Tension 1.1 makes the animation run slightly past its end value before settling.
            interpolator = OvershootInterpolator(1.1f)
        }
        card.startAnimation(animation)
        animation.setAnimationListener(DecisionAnimationListener(overlay, stampLayout, card))
    }

    override fun animateSuperScale(
        cardViews: CardViews,
        onAnimationComplete: (SwipeDecision) -> Unit
    ) {
        val card = cardViews.card
        // With no super stamp the method returns before any animation, so onAnimationComplete is
        // not called.
        val superStamp = card.findViewById<View>(R.id.super_stamp) ?: return

        val animater = AnimatorSet().apply {
            interpolator = LinearInterpolator()
        }

        // The stamp shrinks from 1.6 times its size to normal while fading from its current alpha
        // to opaque.
        val superScaleX = ObjectAnimator.ofFloat(superStamp, "scaleX", 1.6f, 1f)
        val superScaleY = ObjectAnimator.ofFloat(superStamp, "scaleY", 1.6f, 1f)
        val superAlpha = ObjectAnimator.ofFloat(superStamp, "alpha", superStamp.alpha, 1f)

        animater.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Only after the stamp lands does the card leave, to the right, over a fixed 400
                // ms with an accelerating curve.
                animateCardOff(
                    cardViews,
                    SwipeDecision.SUPER,
                    400,
                    onAnimationComplete,
                    AccelerateInterpolator()
                )
            }
        })

        animater.play(superAlpha)
            .with(superScaleX)
            .with(superScaleY)
        animater.start()
    }


    override fun updateDragProgress(motionInfo: MotionInfo, cardViews: CardViews) {
        val card = cardViews.card
        // dx and dy run from where the finger went down, so the card follows the finger.
        card.translationX = motionInfo.dx
        card.translationY = motionInfo.dy
        val screenWidth = DisplayUtils.getScreenWidth(card.context).toFloat()
        // Overlay alpha is the straight-line drag distance over screen width: dx 300 and dy 400 on
        // a 1080 px screen give 500 / 1080, about 0.46.
        val normalizedTranslation =
            Math.hypot(card.translationX.toDouble(), card.translationY.toDouble()) / screenWidth
        // card.x includes the translation, so a card at x equal to half the screen width tilts 10
        // degrees, and a negative x tilts it the other way.
        val rotationAmount = card.x / screenWidth * 20f
        card.rotation = rotationAmount
        cardViews.overlay?.alpha = normalizedTranslation.toFloat()
        val normalizedOffset = ScreenPosition.getNormalizedOffset(cardViews.card, screenWidth)

        decisionState.setDecisionIntensity(normalizedOffset)
        val progress = decisionState.progress
        // With factor 1 the interpolation is progress squared, so progress 0.5 shows the stamp at
        // alpha 0.25 and it stays faint until late in the drag.
        val accelerateInterpolator = AccelerateInterpolator(1f)
        val interpolatedProgress = accelerateInterpolator.getInterpolation(progress)
        // The side comes from card.x: above zero lights the accepted stamp, otherwise the rejected
        // one; the other stamp keeps whatever alpha it had.
        val stamp = card.findViewById<View>(
            if (card.x > 0) R.id.accepted_stamp else R.id.rejected_stamp)
        stamp?.alpha = interpolatedProgress
    }

    override fun resetOverlays(view: View) {
        // Clears tilt and all three stamps so the view starts with no stamp showing.
        view.rotation = 0f
        view.findViewById<View>(R.id.accepted_stamp)?.alpha = 0f
        view.findViewById<View>(R.id.rejected_stamp)?.alpha = 0f
        view.findViewById<View>(R.id.super_stamp)?.alpha = 0f
    }

    fun animateCardOff(
        cardViews: CardViews,
        decision: SwipeDecision,
        duration: Int,
        onAnimationComplete: (SwipeDecision) -> Unit,
        interpolator: Interpolator = LinearInterpolator()
    ) {
        // A second call while a card is leaving is dropped, and its onAnimationComplete never
        // runs.
        if (isAnimationInProgress) {
            return // Exit if animation is already in progress
        }

        val animater = AnimatorSet().apply {
            this.interpolator = interpolator
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    isAnimationInProgress = false
                    onAnimationComplete(decision)
                    // A fresh tracker is installed after the callback so the next drag starts with
                    // no carried-over intensity or decision.
                    decisionState = SwipeIntensityTracker()
                }
            })
            this.duration = duration.toLong()
        }

        // YES and SUPER fly right; NO and any other decision fly left.
        val direction = if (decision == SwipeDecision.YES || decision == SwipeDecision.SUPER) 1 else -1
        val screenWidth = DisplayUtils.getScreenWidth(cardViews.card.context)
        // The extra 200 px places the target beyond the edge: on a 1080 px screen the target x is
        // 1280 or -1280.
        val targetX = direction * (screenWidth + 200)
        val cardAnimX = ObjectAnimator.ofFloat(
            cardViews.card,
            "x",
            cardViews.card.x,
            targetX.toFloat()
        )

        val playBuilder = animater.play(cardAnimX)

        // Add stamp animation
        if (decision == SwipeDecision.YES || decision == SwipeDecision.NO) {
            // SUPER adds no stamp fade here; animateSuperScale fades the super stamp before it
            // calls this.
            val stamp = when (decision) {
                SwipeDecision.YES -> cardViews.card.findViewById<View>(R.id.accepted_stamp)
                else -> cardViews.card.findViewById<View>(R.id.rejected_stamp)
            }

            stamp?.let {
                val stampAlpha = ObjectAnimator.ofFloat(it, "alpha", it.alpha, 1f)
                playBuilder.with(stampAlpha)
            }
        }

        // Add overlay animation
        cardViews.overlay?.let {
            val animOverlay = ObjectAnimator.ofFloat(it, "alpha", it.alpha, 1f)
            // play(cardAnimX) reuses the same node, so the overlay fades to opaque alongside the
            // slide.
            animater.play(cardAnimX).with(animOverlay)
        }

        isAnimationInProgress = true
        animater.start()
    }


    fun animateCardBack(cardViews: CardViews) {
        val card = cardViews.card
        val animSet = AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            duration = DURATION.toLong()
        }

        val transX = ObjectAnimator.ofFloat(card, "translationX", card.translationX, 0f)
        val transY = ObjectAnimator.ofFloat(card, "translationY", card.translationY, 0f)
        val rotate = ObjectAnimator.ofFloat(card, "rotation", card.rotation, 0f)

        val playBuilder = animSet.play(transX)
            .with(transY)
            .with(rotate)

        // Handle stamp animation
        val stamp = when {
            card.x > 0 -> card.findViewById<View>(R.id.accepted_stamp)
            else -> card.findViewById<View>(R.id.rejected_stamp)
        }

        // The stamp to fade is chosen by card.x at release, matching the side updateDragProgress
        // lit.
        stamp?.let {
            val stampFade = ObjectAnimator.ofFloat(it, "alpha", it.alpha, 0f)
            playBuilder.with(stampFade)
        }

        // Handle overlay animation
        cardViews.overlay?.let {
            val overlayAlpha = ObjectAnimator.ofFloat(it, "alpha", it.alpha, 0f)
            animSet.play(transX).with(overlayAlpha)
        }


        animSet.start()
    }

}
