/*
 * Receives Firebase Cloud Messaging callbacks as a service. Each incoming message is logged and
 * handed to NotifyUseCase with a new IO-dispatched scope built on one shared SupervisorJob, so
 * onDestroy cancels the work for all messages together. A token change stores an expiry of -1 in
 * FcmManager, which makes the next registration pass send the new token. The injected fields must
 * be set before any callback runs.
 */
package com.aa.swipe.firebase.fcm

import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.push.domain.NotifyUseCase
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.logging2.AppLogger
import scope.ScopeManager

class FirebasePushListener : MessagingServiceBase() {
    /**
     * Created on first use; as a SupervisorJob, a failure in one message's work does not cancel
     * the work for other messages.
     */
    private val supervisorJob by lazy { SupervisorJob() }

    @Inject
    lateinit var prefs: FcmManager

    @Inject
    lateinit var scopeManager: ScopeManager

    @Inject
    lateinit var appConfiguration: PreferenceFlows

    @Inject
    lateinit var notifyUseCase: NotifyUseCase

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        AppLogger.logWarning(
            "SwipeApplication",
            "Remote Message from: ${remoteMessage.from} data: ${remoteMessage.data}"
        )
        // Each message gets a fresh scope, but every one shares this parent job and so is
        // cancelled with it.
        notifyUseCase.handleMessage(CoroutineScope(supervisorJob + Dispatchers.IO), remoteMessage)
    }

    /**
     * Called when the FCM registration token is updated; resets the stored registration expiry.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppLogger.logDebug("SwipeApplication", "Refreshed token: $token")
        try {
            // With -1 stored, the check that now is before the expiry is false, so the next
            // registerToken call fetches and registers the token. Errors, including an
            // uninitialized prefs, are logged rather than thrown.
            prefs.saveRegistrationExpiry(-1)
        } catch (ex: Throwable) {
            AppLogger.logError("SwipeApplication", ex, ex.message.orEmpty())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // cancel background tasks when the service is destroyed
        supervisorJob.cancel()
    }

    /**
     * Public string constants: two message data keys and six notification channel ids; nothing in
     * this class reads them.
     */
    companion object {
        const val KEY_NOTIFICATION_TYPE_ID = "notification_type_id"
        const val KEY_DEEP_LINK = "deep_link_action"
        const val DEFAULT_NOTIFICATION_CHANNEL = "defaultNotificationChannel"
        const val MESSAGES_NOTIFICATION_CHANNEL = "messagesNotificationChannel"
        const val PROMOTION_NOTIFICATION_CHANNEL = "promotionNotificationChannel"
        const val BADGE_NOTIFICATION_CHANNEL = "badgeNotificationChannel"
        const val COMMUNITIES_NOTIFICATION_CHANNEL = "communitiesNotificationChannel"
        const val LIVE_NOTIFICATION_CHANNEL = "liveNotificationChannel"
    }
}
