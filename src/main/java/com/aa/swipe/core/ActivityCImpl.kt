package com.aa.swipe.core

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Tracks whether any of the app's activities is started, i.e. whether the app is in the
 * foreground.
 */
class ActivityCImpl : Application.ActivityLifecycleCallbacks {
    private var startedCount = 0

    fun isInForeground(): Boolean = startedCount > 0

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedCount > 0) startedCount--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
