/*
 * Routes an incoming push message to the handler registered for its type, running the work in a
 * coroutine launched on the scope the caller passes in. handleMessage works out the push type from
 * the message data, asks the recorder to record the push, and then branches on whether an activity
 * is in the foreground. In the foreground the handler handles the message directly; otherwise it
 * processes it and a notification-received analytics event is tracked. replay runs the same path
 * on the application scope and passes along a history item id.
 */
package com.aa.swipe.push.domain

import analytics.AnalyticsEvent
import android.content.Context
import com.aa.swipe.core.SwipeApplication
import com.elvodex.util.ScopeUtil
import com.aa.swipe.push.PushHandlerRegistry
import com.aa.swipe.push.PushNotificationTracker
import com.aa.swipe.push.PushType
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.logging2.AppLogger

class NotifyUseCase(
    private val pushHistoryRecorder: PushHistoryRecorder,
    private val appContext: Context
) {

    fun handleMessage(
        scope: CoroutineScope,
        remoteMessage: RemoteMessage,
        pushHistoryItemId: Int? = null
    ) {
        scope.launch {
            val data = remoteMessage.data
            // The deep_link_action key wins over notification_type_id; if neither key is present
            // or matches a type, DEFAULT is used.
            val pushType =
                PushType.fromKey(data["deep_link_action"])
                    ?: PushType.fromKey(data["notification_type_id"])
                    ?: PushType.DEFAULT

            val handler = PushHandlerRegistry.getHandler(pushType)
            val isAppForeground =
                SwipeApplication.getInstance().isActivityInForeground()
            // recordPush sits outside the try block, so an exception from it is not caught by the
            // logging below.
            pushHistoryRecorder
                .recordPush(
                    remoteMessage,
                    isAppForeground,
                    pushHistoryItemId
                )
            // Only the handling itself is guarded; failures are logged, not rethrown
            try {
                if (isAppForeground) {
                    handler.handleMessage(appContext, remoteMessage)
                } else {
                    handler.processMessage(appContext, remoteMessage)

                    // Track notification received analytic event
                    val crmId = data["crm_id"] ?: ""
                    val actionKey = data["deep_link_action"]
                    val screenType = pushType.screenType()
                    // A missing crm_id is sent as an empty string, while a missing deep link stays
                    // null.
                    PushNotificationTracker.trackNotificationEvent(
                        eventType = AnalyticsEvent.NOTIFICATION_RECEIVED,
                        notificationId = crmId,
                        deepLink = actionKey,
                        notificationTypeId = screenType
                    )
                }
            } catch (e: Throwable) {
                AppLogger.logError("HandlePushNotificationUseCase", e, e.message ?: "")
            }
        }
    }

    fun replay(message: RemoteMessage, id: Int) {
        AppLogger.logDebug("Push History", "showing notification with ID $id")
        handleMessage(ScopeUtil.scopeManager.appScope, message, id)
    }
}
