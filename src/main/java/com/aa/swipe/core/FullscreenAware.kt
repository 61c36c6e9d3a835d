package com.aa.swipe.core

/**
 * A fragment that can take the whole screen, so the main screen hides its nav bars while it is on
 * top.
 */
interface FullscreenAware {
    fun isFullscreen(): Boolean
}
