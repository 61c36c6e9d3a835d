package com.aa.swipe.ui.transition

import android.app.Activity
import android.transition.TransitionManager
import android.view.ViewGroup

/**
 * Releases the screen transitions an activity still runs when it is destroyed, so they do not
 * keep its views.
 */
object UiTransitions {
    fun release(activity: Activity) {
        (activity.window?.decorView as? ViewGroup)?.let { TransitionManager.endTransitions(it) }
    }
}
