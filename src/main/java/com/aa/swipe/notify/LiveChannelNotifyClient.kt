/*
 * Extends channel setup so that, after the base channels are created on each run, the channel with
 * id liveNotificationChannel is deleted; everything else is inherited unchanged.
 */
package com.aa.swipe.notify

import android.app.NotificationManager
import android.content.Context
import com.aa.swipe.analytics.domain.EventTrackingManager
import scope.ScopeManager

class LiveChannelNotifyClient(
    context: Context,
    scopeManager: ScopeManager,
    manager: NotificationManager,
    eventTrackingManager: EventTrackingManager
) : BaseNotifyClient(context, scopeManager, manager, eventTrackingManager) {

    override suspend fun setUpChannels() {
        super.setUpChannels()
        // Remove the live notification channel
        manager.deleteNotificationChannel("liveNotificationChannel")
    }
}
