package com.aa.swipe.ui.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View

object ViewAnimations {
    /**
     * Slides [target] up into place from below, over the height of [slideView] (the placeholder
     * that marks the travel distance). [target] turns visible when the animation starts; the
     * caller sets the duration and starts it.
     */
    fun createSlideAnimation(slideView: View, target: View): ValueAnimator =
        ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener { animation ->
                val distance = slideView.height.takeIf { it > 0 } ?: target.height
                target.translationY = distance * (animation.animatedValue as Float)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    target.translationY = (slideView.height.takeIf { it > 0 } ?: target.height).toFloat()
                    target.visibility = View.VISIBLE
                }
            })
        }
}
