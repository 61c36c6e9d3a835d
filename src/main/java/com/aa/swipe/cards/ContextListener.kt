package com.aa.swipe.cards

import android.content.Context

/**
 * Listener that receives a [Context]
 */
interface ContextListener {
    /**
     * Receives the context being attached. No-op implementations ignore it.
     */
    fun onAttached(context: Context)
}
