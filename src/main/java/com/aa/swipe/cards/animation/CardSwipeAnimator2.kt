/*
 * Moves the swipe card on screen. While the user drags, updateDragProgress moves and tilts the top
 * card, feeds its offset into the inherited decisionState and scales the yes or no icon. On
 * release, animateRelease either springs the card back through animateReturn or throws it off
 * screen through animateSwipe; animateDecision and animateSuperScale also end in animateSwipe.
 * animateSwipe uses the inherited isAnimationInProgress flag so that only one throw runs at a
 * time. After each throw it hands the decision to the callback and starts a fresh
 * SwipeIntensityTracker.
 */
package com.aa.swipe.cards.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.aa.swipe.R
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.cards.ScreenPosition
import com.aa.swipe.cards.SwipeDecision
import com.aa.swipe.cards.SwipeIntensityTracker
import com.aa.swipe.ui.screenWidth
import features.FeatureFlags
import kotlin.math.min
import app.swipe.touch.MotionInfo

class CardSwipeAnimator2(
    private val appConfiguration: PreferenceFlows) : SwipeAnimator() {

    override fun animateDecision(
        cardViews: CardViews,
        decision: SwipeDecision,
        onAnimationComplete: (SwipeDecision) -> Unit,
    ) {
        // With no motion to measure, the fixed DURATION is used in place of computeDuration.
        animateSwipe(cardViews, decision, DURATION, onAnimationComplete)
    }

    override fun animateRelease(
        motionInfo: MotionInfo,
        cardViews: CardViews,
        onAnimationComplete: (SwipeDecision) -> Unit,
    ) {
        // The card springs back only when the tracked intensity did not pass the threshold and the
        // release was not a fling; a fling throws the card even below the threshold, in the
        // direction that decisionState.currentDecision holds.
        if (!decisionState.isBeyondThreshold && !motionInfo.isFling) {
            animateReturn(cardViews)
        } else {
            // toInt truncates the velocity toward zero before computeDuration sees it, so 1234.9
            // becomes 1234.
            val duration = computeDuration(motionInfo.translationX, motionInfo.velocityX.toInt())
            animateSwipe(
                cardViews,
                decisionState.currentDecision,
                duration,
                onAnimationComplete,
            )
        }
    }

    override fun animateStampIn(
        cardViews: CardViews,
        decision: SwipeDecision,
        onAnimationComplete: (SwipeDecision) -> Unit,
    ) {
        val cardView: View = cardViews.topView
        val bottomView: View = cardViews.bottomView
        // Both lookups are cast without a null check, so the top card's layout must hold these ids
        // with these view types or the cast throws.
        val background = cardViews.topView.findViewById<View>(R.id.swipeCardFab) as ConstraintLayout
        (cardViews.topView.findViewById<View>(R.id.swipeCardFabIcon) as ImageView).setImageResource(if (appConfiguration.reactionsEnabled.value && FeatureFlags.Reactions.isEnabled()) {
            R.drawable.icon_stamp
        } else {
            R.drawable.icon_stamp_bell
        }
        )

        val animation: Animation =
            AnimationUtils.loadAnimation(cardView.context, R.anim.stamp_in)
        // This replaces any interpolator the stamp_in resource declares; a tension of 1.1 carries
        // the card slightly past its end value before it settles.
        animation.interpolator = OvershootInterpolator(1.1f)

        cardView.startAnimation(animation)

        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // While the stamp plays, the card beneath is hidden and the fab is shown 100
                // pixels below its laid-out position.
                bottomView.alpha = 0f
                background.visibility = View.VISIBLE
                background.translationY = 100f
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The fab fades to transparent over 300 ms and the card beneath becomes visible
                // again.
                background.animate().alpha(0f).duration = 300
                bottomView.alpha = 1f
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
    }

    /**
     * Nothing runs when the top card has no superImage view, so the follow-on swipe depends on
     * that view existing.
     */
    override fun animateSuperScale(cardViews: CardViews, onAnimationComplete: (SwipeDecision) -> Unit) {
        cardViews.topView.findViewById<View>(R.id.superImage)?.let {
            val scaleSet = AnimatorSet()
            scaleSet.interpolator = LinearInterpolator()

            // The image starts at 1.6 times its size and shrinks to normal while its alpha rises
            // from the current value to fully opaque; no duration is set, so each animator uses
            // the ValueAnimator default of 300 ms.
            val scaleX = ObjectAnimator.ofFloat(it, "scaleX", 1f * 1.6f, 1f)
            val scaleY = ObjectAnimator.ofFloat(it, "scaleY", 1f * 1.6f, 1f)
            val alpha = ObjectAnimator.ofFloat(it, "alpha", it.alpha, 1f)

            scaleSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Only after the scale finishes is the card thrown to the right as SUPER, over
                    // 400 ms with an accelerating curve, so it starts slowly and then speeds up.
                    animateSwipe(
                        cardViews,
                        SwipeDecision.SUPER,
                        400,
                        onAnimationComplete,
                        AccelerateInterpolator()
                    )
                }
            })


            scaleSet.play(alpha).with(scaleX).with(scaleY)
            scaleSet.start()
        }
    }

    override fun updateDragProgress(
        motionInfo: MotionInfo,
        cardViews: CardViews,
    ) {
        val cardView = cardViews.topView
        // The translation follows the pointer directly, with no smoothing.
        cardView.translationX = motionInfo.translationX
        cardView.translationY = motionInfo.translationY

        val screenWidth = cardView.context.screenWidth().toFloat()
        // The tilt grows with the card's x, which is its layout left edge plus its translation: at
        // x = 540 on a 1080-pixel screen the card leans 5 degrees, and a negative x leans it the
        // other way.
        cardView.rotation =
            cardView.x / screenWidth * 10f

        val progress = ScreenPosition.getNormalizedOffset(cardViews.topView, screenWidth)
        // The icon scale is driven by the value read back from the tracker, not by the raw offset.
        decisionState.setDecisionIntensity(progress)
        val progressValue = decisionState.progress
        // AccelerateInterpolator with factor 1 squares its input, and doubling the result caps at
        // 1: progress 0.5 gives 0.25 and then a scale of 0.5; full size is reached near progress
        // 0.71.
        val interpolated = AccelerateInterpolator(1f).getInterpolation(progressValue)

        // Only the icon on the card's current side is scaled; an x of exactly 0 counts as the no
        // side, and the other icon keeps the scale it last had.
        val swipeDirectionIcon = cardView.findViewById<View>(
            if (cardView.x > 0) {
                R.id.imageViewYes
            } else {
                R.id.imageViewNo
            }
        )

        swipeDirectionIcon?.scaleX = min((interpolated * 2), 1f)
        swipeDirectionIcon?.scaleY = min((interpolated * 2), 1f)
    }

    /**
     * Clears the rotation, both direction icons and the super image, but leaves the translation as
     * it is.
     */
    override fun resetOverlays(view: View) {
        view.rotation = 0f
        view.findViewById<View>(R.id.imageViewYes)?.scaleX = 0f
        view.findViewById<View>(R.id.imageViewYes)?.scaleY = 0f
        view.findViewById<View>(R.id.imageViewNo)?.scaleX = 0f
        view.findViewById<View>(R.id.imageViewNo)?.scaleY = 0f
        view.findViewById<View>(R.id.superImage)?.alpha = 0f
    }

    /**
     * Springs the card back to its resting position over DURATION; it neither checks nor sets
     * isAnimationInProgress and calls no completion callback.
     */
    fun animateReturn(cardViews: CardViews) {
        val cardView = cardViews.topView
        val set = AnimatorSet()
        set.interpolator = AccelerateDecelerateInterpolator()
        set.duration = DURATION.toLong()

        val translateX = ObjectAnimator.ofFloat(cardView, "translationX", cardView.translationX, 0f)
        val translateY = ObjectAnimator.ofFloat(cardView, "translationY", cardView.translationY, 0f)
        val rotation = ObjectAnimator.ofFloat(cardView, "rotation", cardView.rotation, 0f)

        // play returns a Builder, so the icon animators attached below with with() start together
        // with the card's move.
        val animatorSet = set.play(translateX).with(translateY).with(rotation)

        // The icon is picked from x before the animation starts, which matches the side that
        // updateDragProgress last scaled.
        val swipeDirectionIcon = cardView.findViewById<View>(
            if (cardView.x > 0) {
                R.id.imageViewYes
            } else {
                R.id.imageViewNo
            }
        )

        if (swipeDirectionIcon != null) {
            val scaleX = ObjectAnimator.ofFloat(swipeDirectionIcon, "scaleX", swipeDirectionIcon.scaleX, 0f)
            val scaleY = ObjectAnimator.ofFloat(swipeDirectionIcon, "scaleY", swipeDirectionIcon.scaleY, 0f)
            animatorSet.with(scaleX)
            animatorSet.with(scaleY)
        }

        set.start()
    }

    private fun animateSwipe(
        cardViews: CardViews,
        decision: SwipeDecision,
        duration: Int,
        onAnimationComplete: (SwipeDecision) -> Unit,
        interpolator: Interpolator = LinearInterpolator(),
    ) {
        // A throw requested while another is running is dropped, and its onAnimationComplete never
        // fires.
        if (isAnimationInProgress) return

        val set = AnimatorSet()
        set.interpolator = interpolator
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The flag is cleared before the callback, so the callback can start another
                // swipe; the tracker is replaced only after the callback, so the callback still
                // sees the old decision state.
                isAnimationInProgress = false
                onAnimationComplete(decision)
                decisionState = SwipeIntensityTracker()
            }
        })
        set.duration = duration.toLong()

        // YES, SUPER and NOTE leave to the right; NO and every other decision leave to the left.
        val xTarget = when (decision) {
            SwipeDecision.YES, SwipeDecision.SUPER, SwipeDecision.NOTE -> 1
            else -> -1
        }

        // The target x is one screen width plus 200 pixels from the origin, for example 1280 or
        // -1280 on a 1080-pixel screen.
        val screenWidth = cardViews.topView.context.screenWidth()

        val views = cardViews

        // The card is moved off screen past its edge, to the right or the left
        val translatePlay = set.play(
            ObjectAnimator.ofFloat(
                views.topView,
                "x",
                views.topView.x,
                xTarget * (screenWidth + 200).toFloat(),
            )
        )

        // Only YES and NO grow their direction icon to full size alongside the move; SUPER, NOTE
        // and other decisions animate position alone.
        if (decision == SwipeDecision.YES || decision == SwipeDecision.NO) {
            val swipeDirectionIcon = if (decision == SwipeDecision.YES) {
                views.topView.findViewById<View>(R.id.imageViewYes)
            } else {
                views.topView.findViewById<View>(R.id.imageViewNo)
            }

            if (swipeDirectionIcon != null) {
                val scaleX = ObjectAnimator.ofFloat(
                    swipeDirectionIcon,
                    "scaleX",
                    swipeDirectionIcon.scaleX,
                    1f,
                )
                val scaleY = ObjectAnimator.ofFloat(
                    swipeDirectionIcon,
                    "scaleY",
                    swipeDirectionIcon.scaleY,
                    1f,
                )

                translatePlay.with(scaleX)
                translatePlay.with(scaleY)
            }
        }

        // The flag is set right before start, so the guard above blocks re-entry for the whole
        // run.
        isAnimationInProgress = true
        set.start()
    }
}
