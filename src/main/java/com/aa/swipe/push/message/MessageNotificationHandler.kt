/*
 * Turns incoming message pushes into Android notifications for a conversation. processMessage
 * bumps the new-matches-with-messages count, parses the payload and hands it to
 * showPushNotification, which launches a coroutine on the shared scope to fetch one conversation
 * page and the sender's thumbnail. processConversation then either falls back to a plain
 * notification or gathers unread message lines, builds an inbox-style notification whose tap
 * target depends on message-consent state, and posts it after a group summary. Both the plain and
 * rich paths post with the sender user id and the same fixed id 8923847.
 */
package com.aa.swipe.push.message

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.net.toUri
import androidx.core.content.ContextCompat
import com.aa.swipe.R
import com.aa.swipe.conversation.view.ConversationActivity
import com.app.swipe.main.MainActivity
import com.aa.swipe.model.Match
import com.aa.swipe.model.PushMessage
import com.aa.swipe.model.PushMessageData
import com.aa.swipe.nav.option.BaseNavItem
import com.aa.swipe.network.domains.counts.provider.CountsRepository
import com.aa.swipe.network.domains.interactions.model.Conversation
import com.aa.swipe.network.domains.interactions.model.Message
import com.aa.swipe.network.domains.interactions.repo.InteractionsRepository
import com.aa.swipe.network.domains.interactions.service.InteractionsService
import com.aa.swipe.model.Gender
import com.aa.swipe.network.domains.profile.service.ProfileService
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.notify.NotifyClient
import com.aa.swipe.push.BroadcastHandler
import com.aa.swipe.push.NotificationActionReceiver
import com.aa.swipe.push.PushHandler
import com.aa.swipe.push.PushNotificationTracker
import com.aa.swipe.push.PushType
import com.google.firebase.messaging.RemoteMessage
import features.FeatureFlags
import types.ImageType
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import scope.ScopeManager

/**
 * Push handler for message-type pushes; the services and repositories are used from background
 * coroutines started on scopeManager.scope.
 */
class MessageNotificationHandler(
    private val notifyClient: NotifyClient,
    private val interactionsService: InteractionsService,
    private val scopeManager: ScopeManager,
    private val countsProvider: CountsRepository,
    private val interactionsRepo: InteractionsRepository,
    broadcastHandler: BroadcastHandler?,
    profileService: ProfileService,
) : PushHandler(broadcastHandler, profileService) {

    /**
     * Builds the broadcast fired when the user swipes a notification away, carrying the message
     * push type and the tracking extras from metadata.
     */
    private fun createDismissIntent(
        context: Context,
        metadata: PushMessage?,
    ): PendingIntent {
        val dismissIntent = Intent(context, NotificationActionReceiver::class.java)
        dismissIntent.action = "notificationDismissAction"
        // A null notificationType on the push type is sent as -1.
        dismissIntent.putExtra("notificationType", PushType.MESSAGE.notificationType ?: -1)
        PushNotificationTracker.addNotificationExtras(dismissIntent, metadata)
        // The request code is the current time in milliseconds truncated to Int, so calls made at
        // different moments get different request codes and do not replace each other's extras;
        // FLAG_CANCEL_CURRENT drops any older matching intent.
        return PendingIntent.getBroadcast(
            context, System.currentTimeMillis().toInt(), dismissIntent, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Returns at once; the fetch and posting run later on scopeManager.scope, so callers must not
     * assume the notification is shown when this returns.
     */
    fun showPushNotification(context: Context, metadata: PushMessage) {
        scopeManager.scope.launch {
            val userId = metadata.data?.senderUserId
            // Without a sender id there is no conversation to look up, so only the plain
            // notification is possible.
            if (userId == null) {
                showDefaultNotification(context, metadata)
                return@launch
            }
            // Requests page 0 with size 1, so at most one message from the server reaches
            // getAffinityMessages.
            val dataResponse = interactionsService.getConversation(userId, pageIndex = 0, pageSize = 1)
            // The bitmap stays null when the push has no image URL, and a null bitmap sends
            // processConversation to the plain notification.
            val bitmap = metadata.data?.imageUrl?.let { loadThumbnail(context, it) }
            processConversation(context, metadata, dataResponse, bitmap)
        }
    }

    /**
     * Returns false without a network call while the moderation consent flag is off; otherwise the
     * answer comes from fetchMessageConsent.
     */
    suspend fun checkMessageConsent(): Boolean {
        return if (FeatureFlags.MessageModerationConsentEnabled.isEnabled()) {
            fetchMessageConsent()
        } else {
            false
        }
    }

    override suspend fun processMessage(context: Context, remoteMessage: RemoteMessage) {
        // The count is raised before parsing, so it rises even when the later fetch fails and only
        // the plain notification appears.
        countsProvider.updateCounts { it.copy(newMatchesWithMessages = it.newMatchesWithMessages + 1) }
        val pushMessageData = remoteMessage.data
        val metadata = parseMessage(pushMessageData)
        showPushNotification(context, metadata)
    }

    /**
     * Error fallback: empty title, generic text, main-screen tap target, and no dismiss intent. It
     * uses the same fixed id as message notifications but a different group key.
     */
    override suspend fun handleError(context: Context, errorMessage: String, metadata: PushMessage) {
        val notificationBuilder = NotificationCompat.Builder(context, "defaultNotificationChannel")
        notificationBuilder.setSmallIcon(R.drawable.ic_notification_icon)
        notificationBuilder.setContentIntent(createMainPendingIntent(context, metadata))
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.color = ContextCompat.getColor(context, R.color.notification_color)
        notificationBuilder.setCategory(Notification.CATEGORY_MESSAGE)
        notificationBuilder.setGroup("group_key")
        notificationBuilder.setContentTitle("")
        val soundUri = "android.resource://" + context.packageName + "/" + R.raw.round_notification
        notificationBuilder.setSound(soundUri.toUri())
        notificationBuilder.setContentText(context.getString(R.string.from_swipe))
        notifyClient.notify(metadata.data?.senderUserId, 8923847, notificationBuilder.build())
    }

    /**
     * Re-shows a notification after a quick reply using only the conversation's user id and
     * username. With no image URL the bitmap is null, so the plain notification is always shown,
     * with text from new_message_from and the username.
     */
    override fun onQuickReplySuccess(
        context: Context,
        conversation: Conversation,
        trackingId: String,
    ) {
        val username = conversation.username
        val userId = conversation.userId

        val pushMessageData = PushMessageData(
            senderUserId = userId,
            senderHandle = username,
            trackingId = trackingId,
        )
        showPushNotification(context, PushMessage(data = pushMessageData))
    }

    /**
     * Opens MainActivity on the connections tab; FLAG_UPDATE_CURRENT refreshes extras if an intent
     * with the same request code already exists.
     */
    fun createMainPendingIntent(context: Context, messageMetadata: PushMessage?): PendingIntent {
        val intent = MainActivity.buildIntent(context, BaseNavItem.ConnectionsNavItem, null, null, null)
        PushNotificationTracker.addNotificationExtras(intent, messageMetadata)
        return PendingIntent.getActivity(
            context, System.currentTimeMillis().toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * The result is nullable because TaskStackBuilder.getPendingIntent can return null;
     * setContentIntent then receives null.
     */
    suspend fun createConversationPendingIntent(
        context: Context,
        userId: String,
        thumbUrl: String,
        conversation: Conversation,
        metadata: PushMessage?,
    ): PendingIntent? {
        // A null superConversation is treated as an ordinary match.
        val superLike = conversation.superConversation ?: false
        val matchType = if (superLike) Match.SUPER else Match.DEFAULT
        val isMessageConsent = checkMessageConsent()
        // When consent is needed and granted, the tap opens the connections tab instead of the
        // conversation screen.
        val intent = if (isMessageConsent) {
            MainActivity.buildIntent(context, BaseNavItem.ConnectionsNavItem)
        } else {
            ConversationActivity.createIntent(
                context,
                userId,
                conversation.username ?: "",
                thumbUrl,
                conversation.thumbnailType ?: ImageType.Silhouette.value,
                conversation.mutualIntent?.value,
                matchType,
                conversation.gender ?: Gender.MALE
            )
        }
        PushNotificationTracker.addNotificationExtras(intent, metadata)
        // The back stack is built from ConversationActivity's declared parent, so pressing Back
        // from the opened screen lands on that parent instead of leaving the app.
        return TaskStackBuilder.create(context).run {
            addParentStack(ConversationActivity::class.java)
            addNextIntent(intent)
            getPendingIntent(System.currentTimeMillis().toInt(), PendingIntent.FLAG_IMMUTABLE)
        }
    }

    /**
     * Builds the rich notification for a fetched conversation; it suspends because the tap target
     * depends on the consent lookup.
     */
    suspend fun buildMessageNotification(
        context: Context,
        metadata: PushMessage,
        bitmap: Bitmap?,
        conversation: Conversation,
        affinityMessages: List<Message>,
    ): Notification {
        val notificationBuilder = NotificationCompat.Builder(context, "messagesNotificationChannel")
        notificationBuilder.setSmallIcon(R.drawable.ic_notification_icon)
        // Missing sender id or image URL become empty strings passed to the conversation intent.
        val userId = metadata.data?.senderUserId ?: ""
        val thumbUrl = metadata.data?.imageUrl ?: ""
        val resultIntent = createConversationPendingIntent(context, userId, thumbUrl, conversation, metadata)
        notificationBuilder.setContentIntent(resultIntent)
        notificationBuilder.setDeleteIntent(createDismissIntent(context, metadata))
        notificationBuilder.setLargeIcon(bitmap)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.color = ContextCompat.getColor(context, R.color.notification_color)
        notificationBuilder.setCategory(Notification.CATEGORY_MESSAGE)
        val soundUri = "android.resource://" + context.packageName + "/" + R.raw.round_notification
        notificationBuilder.setSound(soundUri.toUri())
        notificationBuilder.setGroup("messageNotificationGroupKey")

        // A push-supplied title or message wins; otherwise localized defaults are used, formatted
        // with the sender handle, which may be null.
        notificationBuilder.setContentTitle(metadata.data?.contentTitle ?: context.getString(R.string.new_message))
        val text = metadata.data?.message ?: context.getString(R.string.new_message_from, metadata.data?.senderHandle)
        notificationBuilder.setContentText(text)
        // Each message becomes one inbox line; messages with null text are skipped.
        if (affinityMessages.isNotEmpty()) {
            val inboxStyle = NotificationCompat.InboxStyle()
            affinityMessages.forEach { affinityMessage ->
                affinityMessage.message?.let { line -> inboxStyle.addLine(line) }
            }
            notificationBuilder.setStyle(inboxStyle)
        }
        return notificationBuilder.build()
    }

    /**
     * Plain fallback used when there is no sender id, the fetch failed, the body was null, or no
     * thumbnail loaded. It sets no group and posts no summary.
     */
    fun showDefaultNotification(context: Context, metadata: PushMessage) {
        AppLogger.logWarning("SwipeApplication", "Error: ")

        val notificationBuilder = NotificationCompat.Builder(context, "defaultNotificationChannel")
        notificationBuilder.setSmallIcon(R.drawable.ic_notification_icon)
        notificationBuilder.setContentIntent(createPendingIntent(context))
        notificationBuilder.setDeleteIntent(createDismissIntent(context, metadata))
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.color = (ContextCompat.getColor(context, R.color.notification_color))
        notificationBuilder.setCategory(Notification.CATEGORY_MESSAGE)
        notificationBuilder.setContentTitle(metadata.data?.contentTitle ?: context.getString(R.string.new_message))
        val text = metadata.data?.message ?: context.getString(R.string.new_message_from, metadata.data?.senderHandle)
        notificationBuilder.setContentText(text)
        val soundUri = "android.resource://" + context.packageName + "/" + R.raw.round_notification
        notificationBuilder.setSound(soundUri.toUri())
        notifyClient.notify(metadata.data?.senderUserId, 8923847, notificationBuilder.build())
    }

    /**
     * The summary goes out first under id 8923846 so the grouped per-sender notification that
     * follows has a summary to sit under.
     */
    fun postMessageNotification(context: Context, notification: Notification, userId: String?) {
        notifyClient.notify(8923846, createSummaryNotification(context))
        notifyClient.notify(userId, 8923847, notification)
    }

    /**
     * Collects lines for the inbox style. Example: with response messages [read, unread, read],
     * collection starts at index 1 and yields the last two. A hasRecipientRead of null does not
     * start collection.
     */
    fun getAffinityMessages(
        message: PushMessageData?,
        dataResponse: ApiResponse<Conversation>,
    ): List<Message> {
        val affinityMessages = mutableListOf<Message>()
        if (dataResponse.isSuccessful) {
            val messages = dataResponse.body?.messages.orEmpty()
            var shouldAdd = false
            // Collect messages starting from the first one the recipient has not read
            for (i in messages.indices) {
                if (!shouldAdd && messages[i].hasRecipientRead == false) {
                    shouldAdd = true
                }
                if (shouldAdd) {
                    affinityMessages.add(messages[i])
                }
            }
        }
        // When the call failed or no message was unread, the push's own text becomes the single
        // fallback line.
        if (affinityMessages.size == 0) {
            affinityMessages.add(Message(message = message?.message))
        }
        // Blank or null texts are dropped after the fallback, so the list can still end up empty
        // if the push text is blank.
        val affinityMessagesFiltered = affinityMessages.filter {
            !it.message.isNullOrBlank()
        }
        // Keeps the first six in response order and then reverses them; for eight messages m0..m7
        // the result is m5, m4, m3, m2, m1, m0.
        if (affinityMessagesFiltered.size > 6) {
            return affinityMessagesFiltered.take(6).reversed()
        }
        return affinityMessagesFiltered.reversed()
    }

    suspend fun processConversation(
        context: Context,
        metadata: PushMessage,
        dataResponse: ApiResponse<Conversation>,
        bitmap: Bitmap?,
    ) {
        val result = dataResponse.body
        // A failed call, a missing body or a missing thumbnail each lead to the plain
        // notification.
        if (!dataResponse.isSuccessful || bitmap == null || result == null) {
            showDefaultNotification(context, metadata)
            return
        }
        val affinityMessages = getAffinityMessages(metadata.data, dataResponse)
        val newNotification = buildMessageNotification(context, metadata, bitmap, result, affinityMessages)
        postMessageNotification(context, newNotification, metadata.data?.senderUserId)
    }

    /**
     * Returns true only when the call succeeds with a body whose consentRequired is true and whose
     * "message" item holds a "send_message_eu" consent marked granted. For example,
     * consentRequired true with granted null gives false.
     */
    private suspend fun fetchMessageConsent(): Boolean {
        val responseResult = interactionsRepo.getMessageConsent()
        val consentResponseBody = responseResult.body
        return if (responseResult.isSuccessful && consentResponseBody != null && consentResponseBody.consentRequired == true) {
            val messageConsentItem = consentResponseBody.items?.firstOrNull { it.type == "message" }
            val consents = messageConsentItem?.consents
            consents?.firstOrNull {
                it.type == "send_message_eu"
            }?.granted ?: false
        } else {
            false
        }
    }

}
