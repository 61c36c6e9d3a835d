package com.aa.swipe.push

import analytics.AnalyticsEvent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives the actions of posted notifications; a dismissed notification is tracked with the
 * extras PushNotificationTracker put on its intent.
 */
class NotificationActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == ACTION_DISMISS) {
            PushNotificationTracker.trackIntentEvent(AnalyticsEvent.NOTIFICATION_DISMISSED, intent)
        }
    }

    companion object {
        const val ACTION_DISMISS = "notificationDismissAction"
    }
}
