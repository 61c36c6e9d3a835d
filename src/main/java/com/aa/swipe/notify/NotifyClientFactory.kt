/*
 * Every call builds a new LiveChannelNotifyClient from the given dependencies, so callers depend
 * only on the NotifyClient interface.
 */
package com.aa.swipe.notify

import android.app.NotificationManager
import android.content.Context
import com.aa.swipe.analytics.domain.EventTrackingManager
import scope.ScopeManager

/**
 * Factory that creates the [NotifyClient].
 */
object NotifyClientFactory {
    fun create(
        context: Context,
        scopeManager: ScopeManager,
        manager: NotificationManager,
        eventTrackingManager: EventTrackingManager
    ): NotifyClient =
        LiveChannelNotifyClient(context, scopeManager, manager, eventTrackingManager)
}
