/*
 * Turns an incoming push into a posted notification. processMessage may bump the cached match
 * count, parses the payload, loads a thumbnail when an image URL exists and calls
 * createNotification. createNotification picks a channel from the push type, fills a builder
 * through the overridable title and message hooks, then posts a group summary followed by the
 * notification via postNotification. handleError takes the same path without quick reply, and
 * onQuickReplySuccess cancels using the same id pair that postNotification used.
 */
package com.aa.swipe.push

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.aa.swipe.R
import com.aa.swipe.model.PushMessage
import com.aa.swipe.network.domains.counts.provider.CountsRepository
import com.aa.swipe.network.domains.interactions.model.Conversation
import com.aa.swipe.network.domains.profile.service.ProfileService
import com.aa.swipe.notify.NotifyClient
import com.aa.swipe.push.deepLinks.DeepLinkProvider
import com.aa.swipe.push.message.QuickReplyService
import com.google.firebase.messaging.RemoteMessage
import androidx.core.content.ContextCompat

open class PushNotificationHandler(
    private val pushType: PushType,
    private val indicatesNewActivity: Boolean,
    private val quickReplyEnabled: Boolean,
    broadcastHandler: BroadcastHandler?,
    profileService: ProfileService,
    private val deepLinkProvider: DeepLinkProvider,
    private val countsProvider: CountsRepository,
    private val notifyClient: NotifyClient,
) : PushHandler(broadcastHandler, profileService) {

    /**
     * The count update comes first and does not depend on the payload's content; only
     * matchesWithoutMessages is incremented, so for example 3 becomes 4.
     */
    override suspend fun processMessage(context: Context, remoteMessage: RemoteMessage) {
        // Push types that signal new activity bump the locally cached counts.
        if (indicatesNewActivity) {
            countsProvider.updateCounts { counts -> counts.copy(matchesWithoutMessages = counts.matchesWithoutMessages + 1) }
        }

        val response = remoteMessage.data
        val metadata = parseMessage(response)
        // TextUtils.isEmpty is true for both null and empty strings, so a thumbnail is loaded only
        // for a non-empty URL; orEmpty below merely satisfies the nullable type.
        if (!TextUtils.isEmpty(metadata.data?.imageUrl)) {
            val imageUrl = metadata.data?.imageUrl.orEmpty()
            val bitmap = loadThumbnail(context, imageUrl)
            createNotification(context, metadata, pushType, quickReplyEnabled, bitmap)
        } else {
            createNotification(context, metadata, pushType, quickReplyEnabled)
        }
    }

    override suspend fun handleError(context: Context, errorMessage: String, metadata: PushMessage) {
        createNotification(context, metadata, pushType, false)
    }

    open fun getNotificationTitle(context: Context, messageMetadata: PushMessage, pushType: PushType): String? =
        messageMetadata.data?.contentTitle ?: context.getString(R.string.notification_title)

    /**
     * Returns null when both message and contentTitle are missing, and that null is passed
     * straight to the builder.
     */
    open fun getNotificationMessage(context: Context, messageMetadata: PushMessage, pushType: PushType): String? =
        messageMetadata.data?.message ?: messageMetadata.data?.contentTitle

    /**
     * Posts with the sender's user id and the fixed id 8923847; onQuickReplySuccess cancels with
     * the same pair, so both values must stay in step.
     */
    open fun postNotification(messageMetadata: PushMessage, builder: NotificationCompat.Builder) {
        val senderUserId = messageMetadata.data?.senderUserId
        notifyClient.notify(senderUserId, 8923847, builder.build())
    }

    suspend fun createNotification(
        context: Context,
        messageMetadata: PushMessage,
        pushType: PushType,
        quickReply: Boolean,
        bitmap: Bitmap? = null,
    ) {
        // Mutual-match types go to the messages channel, the five community types to the
        // communities channel, and every other type to the default channel; for example
        // COMMUNITIES_SURGE maps to communitiesNotificationChannel.
        val channelId = when (pushType) {
            PushType.MUTUAL_MATCH_CONNECTION,
            PushType.MUTUAL_MATCH_SUPER_LIKE_CONNECTION,
                -> "messagesNotificationChannel"
            PushType.COMMUNITIES_MENTIONS,
            PushType.COMMUNITIES_REACTIONS,
            PushType.COMMUNITIES_DIRECT_REPLIES,
            PushType.COMMUNITIES_SPACE_ANNOUNCEMENTS,
            PushType.COMMUNITIES_SURGE,
                -> "communitiesNotificationChannel"
            else -> "defaultNotificationChannel"
        }
        val builder = NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(R.drawable.notification_icon)
            deepLinkProvider.createPendingIntent(context, pushType, messageMetadata)?.let {
                setContentIntent(it)
            }
            setDeleteIntent(createDismissPendingIntent(context, messageMetadata))
            if (bitmap != null) {
                setLargeIcon(bitmap)
            }
            setAutoCancel(true)
            setColor(ContextCompat.getColor(context, R.color.brand_150))
            setCategory("social")
            setContentTitle(getNotificationTitle(context, messageMetadata, pushType))
            getNotificationMessage(context, messageMetadata, pushType).let { message ->
                setContentText(message)
                setStyle(NotificationCompat.BigTextStyle().bigText(message))
            }
            setGroup("messageNotificationGroupKey")
            // The reply action always targets MUTUAL_MATCH_CONNECTION, whatever pushType this
            // notification was built for.
            if (quickReply) {
                addAction(QuickReplyService.createQuickReplyAction(
                    context,
                    context.getString(R.string.notification_action_reply),
                    PushType.MUTUAL_MATCH_CONNECTION,
                    messageMetadata
                ))
            }
        }

        // The group summary is rebuilt and re-posted under the fixed id 8923846 on every call,
        // before the individual notification.
        val summaryNotification = createSummaryNotification(context)
        notifyClient.notify(8923846, summaryNotification)
        postNotification(messageMetadata, builder)
    }

    fun createDismissPendingIntent(context: Context, messageMetadata: PushMessage): PendingIntent {
        val dismissIntent = Intent(context, NotificationActionReceiver::class.java).apply {
            action = "notificationDismissAction"
            // A push type without a notificationType value is sent as -1.
            val intentService = pushType.notificationType ?: -1
            putExtra("notificationType", intentService)
            PushNotificationTracker.addNotificationExtras(this, messageMetadata)
        }
        // PendingIntent matching ignores extras, so a time-based request code keeps
        // FLAG_CANCEL_CURRENT from cancelling an earlier notification's dismiss intent; toInt
        // keeps only the low 32 bits of the millisecond clock.
        return PendingIntent.getBroadcast(
            context,
            System.currentTimeMillis().toInt(),
            dismissIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    override fun onQuickReplySuccess(context: Context, conversation: Conversation, trackingId: String) {
        notifyClient.cancel(conversation.userId, 8923847)
    }
}
