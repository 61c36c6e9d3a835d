package com.aa.swipe.core

import android.app.Activity
import android.view.WindowManager

/** Keeps an activity's window out of screenshots and the recents preview while [secure]. */
object SecureWindowHelper {
    @JvmStatic
    fun setSecure(activity: Activity, secure: Boolean) {
        if (secure) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
