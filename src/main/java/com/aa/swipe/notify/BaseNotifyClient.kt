/*
 * Wraps a platform NotificationManager to post and cancel notifications, report the app's
 * notification state to analytics, and request the notification permission. requestPermission
 * branches on SDK level. Below Tiramisu there is no runtime permission, so channel setup starts at
 * once and the returned launcher does nothing. From Tiramisu on, a result callback is registered
 * and channels are set up only after a grant. Setup runs in a coroutine from scopeManager through
 * the overridable setUpChannels, which creates four channels.
 */
package com.aa.swipe.notify

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.service.notification.StatusBarNotification

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.aa.swipe.R
import com.aa.swipe.analytics.domain.EventTrackingManager

import analytics.AnalyticsEventBuilder

import kotlinx.coroutines.launch

import scope.ScopeManager

open class BaseNotifyClient(
    private val context: Context,
    private val scopeManager: ScopeManager,
    val manager: NotificationManager,
    private val eventTrackingManager: EventTrackingManager
) : NotifyClient {
    companion object {
        /**
         * Fixed key under which requestPermission registers the permission result callback with
         * the activity's result registry.
         */
        private const val notificationPermCheckKey = "SwipeNotifyClient#PostNotification"
    }

    final override fun notify(notifyId: Int, notification: Notification) {
        manager.notify(notifyId, notification)
    }

    final override fun cancelAll() {
        manager.cancelAll()
    }

    /**
     * Keeps active notifications whose channel id matches one of the given ids and cancels them by
     * tag and id. With no ids given, nothing is cancelled.
     */
    final override fun cancelChannels(vararg channelId: String) {
        // A notification matches when its channel id equals any given id. For example,
        // cancelChannels("badgeNotificationChannel") clears only notifications posted to the badge
        // channel.
        getActiveNotifications().filter { notification ->
            channelId.any { it == notification.notification.channelId }
        }.forEach { manager.cancel(it.tag, it.id) }
    }

    override fun cancel(tag: String?, notifyId: Int) {
        manager.cancel(tag, notifyId)
    }

    override fun logPermissionState() {
        val parameters = mutableMapOf<String, String>()

        // The status comes from the app-wide enabled state, not from the POST_NOTIFICATIONS check
        // that hasPermission uses.
        val status = if (
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        ) "Authorized" else "Denied"
        parameters["Status"] = status

        val event = AnalyticsEventBuilder()
            .eventName("NOTIFICATIONS_GRANTED")
            .parameters(parameters)
            .build()

        eventTrackingManager.trackEvent(event)
    }

    /**
     * The caller must call launch() on the result to actually show the system prompt. Registering
     * does not ask the user anything.
     */
    final override fun requestPermission(activity: FragmentActivity): PermissionLauncher {
        // Without a runtime permission, channels are created right away and an empty launcher is
        // returned, so launch() is a no-op.
        return if (isPreTiramisu) {
            launchChannelSetup()
            PermissionRequestLauncher()
        } else {
            // The grant or denial is delivered to onPermissionResult, which creates channels only
            // on a grant.
            PermissionRequestLauncher(
                activity.activityResultRegistry.register(
                    notificationPermCheckKey,
                    ActivityResultContracts.RequestPermission(),
                    ::onPermissionResult
                )
            )
        }
    }

    /**
     * Always true below Tiramisu. It checks the passed context rather than the one held by this
     * client.
     */
    override fun hasPermission(context: Context): Boolean {
        return isPreTiramisu ||
                ContextCompat.checkSelfPermission(
                    context, Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED
    }

    final override fun notify(tag: String?, notifyId: Int, notification: Notification) {
        manager.notify(tag, notifyId, notification)
    }

    /**
     * Copies the platform array into a list, giving callers such as cancelChannels a snapshot to
     * filter.
     */
    fun getActiveNotifications(): List<StatusBarNotification> = manager.activeNotifications.toList()

    fun getResourceString(resId: Int): String = context.getString(resId)

    /**
     * Returns before the channels exist, because setup runs asynchronously in the scope's
     * coroutine.
     */
    fun launchChannelSetup() {
        scopeManager.scope().launch {
            setUpChannels()
        }
    }

    /**
     * Open so a subclass can run extra channel steps after the base channels are created.
     */
    open suspend fun setUpChannels() {
        createChannels()
    }

    /**
     * Every channel description is the notifications title, a space, and that channel's name.
     * Channel ids are fixed strings, so repeated setup runs reuse the same four channels.
     */
    private fun createChannels() {
        // Builds a resource URI from the package name and the raw sound's id, shared by the three
        // sounding channels.
        val defaultNotificationSound =
            Uri.parse("android.resource://${context.packageName}/${R.raw.default_notification}")
        val audioAttrs = Notification.AUDIO_ATTRIBUTES_DEFAULT

        //default notification channel
        val defaultNotificationChannel = NotificationChannel(
            "defaultNotificationChannel",
            getResourceString(R.string.fragment_notification_channel_default), // this is the channel name
            NotificationManager.IMPORTANCE_DEFAULT
        )
        defaultNotificationChannel.description =
            getResourceString(R.string.reusable_title_notifications) + " " + getResourceString(R.string.fragment_notification_channel_default)
        // The default channel shows no launcher badge, while the messages and promotion channels
        // do.
        defaultNotificationChannel.setShowBadge(false)
        defaultNotificationChannel.setSound(defaultNotificationSound, audioAttrs)
        manager.createNotificationChannel(defaultNotificationChannel)

        //messages notification channel
        val messagesNotificationChannel = NotificationChannel(
            "messagesNotificationChannel",
            getResourceString(R.string.reusable_title_messages), // this is the channel name
            NotificationManager.IMPORTANCE_DEFAULT
        )
        messagesNotificationChannel.description =
            getResourceString(R.string.reusable_title_notifications) + " " + getResourceString(R.string.reusable_title_messages)
        messagesNotificationChannel.setShowBadge(true)
        messagesNotificationChannel.setSound(defaultNotificationSound, audioAttrs)
        manager.createNotificationChannel(messagesNotificationChannel)

        //promotion notification channel
        val promotionNotificationChannel = NotificationChannel(
            "promotionNotificationChannel",
            getResourceString(R.string.fragment_swipe_tooltip_promotion_channel_name), // this is the channel name
            NotificationManager.IMPORTANCE_DEFAULT
        )
        promotionNotificationChannel.description =
            getResourceString(R.string.reusable_title_notifications) + " " + getResourceString(R.string.fragment_swipe_tooltip_promotion_channel_name)
        promotionNotificationChannel.setShowBadge(true)
        promotionNotificationChannel.setSound(defaultNotificationSound, audioAttrs)
        manager.createNotificationChannel(promotionNotificationChannel)

        //badge notification channel
        val badgeNotificationChannel = NotificationChannel(
            "badgeNotificationChannel",
            getResourceString(R.string.reusable_title_badge), // this is the channel name
            NotificationManager.IMPORTANCE_LOW
        )
        badgeNotificationChannel.description =
            getResourceString(R.string.reusable_title_notifications) + " " + getResourceString(R.string.reusable_title_badge)
        badgeNotificationChannel.setShowBadge(false)
        // The badge channel sets no custom sound, and its vibration is cleared and disabled, so
        // its notifications arrive quietly.
        badgeNotificationChannel.vibrationPattern = null
        badgeNotificationChannel.enableVibration(false)
        manager.createNotificationChannel(badgeNotificationChannel)
    }

    /**
     * A denial does nothing, so channels stay uncreated until a later grant or a pre-Tiramisu
     * setup.
     */
    private fun onPermissionResult(granted: Boolean) {
        if (granted) {
            launchChannelSetup()
        }
    }

    /**
     * Re-read from SDK_INT on each access. It decides between the runtime permission path and
     * immediate channel setup.
     */
    val isPreTiramisu: Boolean
        get() = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU

}
