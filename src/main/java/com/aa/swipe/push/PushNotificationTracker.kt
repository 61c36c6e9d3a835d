package com.aa.swipe.push

import android.content.Intent
import analytics.AnalyticsEventBuilder
import com.aa.swipe.analytics.domain.EventTrackingManager
import com.aa.swipe.core.SwipeApplication
import com.aa.swipe.model.PushMessage
import com.elvodex.util.RetrofitModule
import dagger.hilt.android.EntryPointAccessors
import analytics.AnalyticsEvent

object PushNotificationTracker {

    /**
     * These keys are written by addNotificationExtras and read back by trackIntentEvent; both must
     * use the same constants.
     */
    const val EXTRA_NOTIFY_ID = "extraNotifyId"
    const val EXTRA_NOTIFY_DEEPLNK = "extraNotifyDeepLink"
    const val EXTRA_NOTIFY_TYPE_ID = "extraNotifyTypeId"

    /**
     * Built on first use, which requires SwipeApplication to already have an instance.
     */
    private val eventTrackingManager by lazy { createEventTracker() }

    fun addNotificationExtras(intent: Intent, message: PushMessage): Intent {
        // Absent fields are not written, so readers get null for them rather than an empty string.
        message.data?.crmId?.let { intent.putExtra(EXTRA_NOTIFY_ID, it) }
        message.data?.deepLinkAction?.let { intent.putExtra(EXTRA_NOTIFY_DEEPLNK, it) }
        message.data?.notificationTypeId?.let { intent.putExtra(EXTRA_NOTIFY_TYPE_ID, it) }
        return intent
    }

    fun trackNotificationEvent(
        eventType: AnalyticsEvent,
        notificationId: String?,
        deepLink: String?,
        notificationTypeId: String?,
    ) {
        // Only non-null values are added; a property missing from the event means it was null.
        val events = hashMapOf<String, String>().apply {
            notificationId?.let { put("notificationId", it) }
            deepLink?.let { put("deepLinkPath", it) }
            notificationTypeId?.let { put("notification_type_id", it) }
        }

        val analyticsEvent = AnalyticsEventBuilder()
            .setNotificationTracking(eventType.eventCategory == "NotificationTracking")
            .setEventName(eventType.name)
            .setProperties(events)
            .build()
        getEventTracker().trackEvent(analyticsEvent)
    }

    fun getEventTracker(): EventTrackingManager = eventTrackingManager

    fun trackIntentEvent(eventType: AnalyticsEvent, intent: Intent?) {
        // The extras are removed once read so the same intent is not tracked twice.
        val notificationId = intent?.consumeStringExtra(EXTRA_NOTIFY_ID)
        val notificationDeepLinkPath = intent?.consumeStringExtra(EXTRA_NOTIFY_DEEPLNK)
        val notificationTypeId = intent?.consumeStringExtra(EXTRA_NOTIFY_TYPE_ID)
        // A null intent, or one whose three extras are all missing or blank, records nothing.
        if (!notificationId.isNullOrBlank() || !notificationDeepLinkPath.isNullOrBlank() || !notificationTypeId.isNullOrBlank()) {
            trackNotificationEvent(eventType, notificationId, notificationDeepLinkPath, notificationTypeId)
        }
    }

    /**
     * The extra is removed only when present, so a second call for the same key returns null.
     */
    fun Intent.consumeStringExtra(key: String): String? {
        val value = this.getStringExtra(key)
        if (value != null) {
            this.removeExtra(key)
        }
        return value
    }

    private fun createEventTracker(): EventTrackingManager {
        val application = SwipeApplication.getInstance()
        return EntryPointAccessors.fromApplication(application, RetrofitModule::class.java).eventTrackingManager()
    }
}
