package com.aa.swipe.core

import android.animation.AnimatorSet
import android.view.View
import android.view.ViewTreeObserver
import com.aa.swipe.ui.animation.CircleAnimation

/**
 * Runs [activity]'s circle reveal once [rootView] is laid out (the reveal needs its size): shows
 * the view and grows it from the activity's starting point. Runs once.
 */
class CircleRevealLayoutListener(
    private val rootView: View,
    private val activity: BaseSwipeActivity,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        rootView.visibility = View.VISIBLE
        val point = activity.mStartingAnimPoint ?: return
        AnimatorSet().apply {
            play(CircleAnimation.createCircleAnimator(rootView, point.x, point.y, CircleAnimation.Direction.IN))
            duration = BaseSwipeActivity.ANIMATION_DURATION.toLong()
            start()
        }
    }
}
