/*
 * Returns fixed results: null for the swipe session, connection manager and settings store, and a
 * new no-op or empty implementation for the maintenance listener and swipe controller on each
 * call.
 */
package com.aa.swipe.core

import com.aa.swipe.connections.ConnectionManager
import com.aa.swipe.settings.LiveSettingsOption
import com.aa.swipe.cards.ContextListener
import com.aa.swipe.cards.EmptyStreamerLookup
import com.aa.swipe.cards.NoOpContextListener
import com.aa.swipe.cards.StreamerLookup
import com.aa.swipe.cards.SwipeMarker

class CoreServices {

    fun getSwipeSession(): SwipeMarker? {
        return null
    }


    fun getConnectionManager(): ConnectionManager? {
        return null
    }


    fun getMaintenanceMode(): ContextListener {
        return NoOpContextListener()
    }


    fun getSwipeController(): StreamerLookup {
        return EmptyStreamerLookup()
    }

    fun getSettingsStore(): LiveSettingsOption? {
        return null
    }

}
