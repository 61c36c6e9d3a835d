package com.elvodex.util

import android.os.SystemClock
import android.view.View

/**
 * Passes a click on to [listener] unless the previous one passed on was less than [intervalMs]
 * ago, so a double tap acts once.
 */
class DebouncedClickListener(
    private val listener: View.OnClickListener,
    private val intervalMs: Long = DEFAULT_INTERVAL_MS,
) : View.OnClickListener {
    private var lastClickAt = 0L

    override fun onClick(v: View) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickAt != 0L && now - lastClickAt < intervalMs) return
        lastClickAt = now
        listener.onClick(v)
    }

    companion object {
        const val DEFAULT_INTERVAL_MS = 500L
    }
}
