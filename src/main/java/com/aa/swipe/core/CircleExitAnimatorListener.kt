package com.aa.swipe.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Ends [activity] once its circle exit animation is over, leaving [rootView] hidden so it does not
 * flash back before the activity is gone.
 */
class CircleExitAnimatorListener(
    private val rootView: View,
    private val activity: BaseSwipeActivity,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        rootView.visibility = View.INVISIBLE
        activity.end()
    }
}
