package com.elvodex.util

import android.os.SystemClock

/**
 * Guards an action against being repeated too fast (double taps, repeated commands): an action
 * [tag] is allowed again only [WINDOW_MS] after it was last allowed.
 */
object FeatureFlags {
    private const val WINDOW_MS = 1000L
    private val lastAllowed = mutableMapOf<String, Long>()

    @Synchronized
    fun isEnabled(tag: String): Boolean {
        val now = SystemClock.elapsedRealtime()
        val last = lastAllowed[tag]
        if (last != null && now - last < WINDOW_MS) return false
        lastAllowed[tag] = now
        return true
    }

    fun shouldProceed(tag: String): Boolean = isEnabled(tag)

    fun canProceed(tag: String): Boolean = isEnabled(tag)

    fun isClickAllowed(tag: String): Boolean = isEnabled(tag)
}
