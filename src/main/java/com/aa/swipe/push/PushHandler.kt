/*
 * Turns the string map of a Firebase RemoteMessage into a PushMessage and gives subclasses helpers
 * for building message notifications. handleMessage parses the map and forwards the result to the
 * optional BroadcastHandler, while subclasses supply processMessage and handleError, and
 * onQuickReplySuccess only logs a warning unless overridden. The notification helpers build a
 * back-stack PendingIntent to SplashActivity, a group summary that shares
 * MESSAGE_NOTIFICATION_GROUP_KEY with the grouped messages, and a circular avatar loaded from a
 * URL. Every failed image path returns the same shared placeholder bitmap from the companion
 * object.
 */
package com.aa.swipe.push

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import com.aa.swipe.R
import com.aa.swipe.model.PushMessage
import com.aa.swipe.model.PushMessageData
import com.aa.swipe.network.domains.interactions.model.Conversation
import com.aa.swipe.network.domains.profile.service.ProfileService
import com.aa.swipe.splash.view.SplashActivity
import com.aa.swipe.ui.DisplayUtils
import com.elvodex.util.ImageUtils
import com.google.firebase.messaging.RemoteMessage

import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso

import app.logging2.AppLogger

import java.io.IOException
import java.util.Locale

abstract class PushHandler(
    private val broadcastHandler: BroadcastHandler?,
    private val profileService: ProfileService,
) {
    suspend fun handleMessage(
        context: Context,
        remoteMessage: RemoteMessage,
    ) {
        val data = remoteMessage.data
        val message = parseMessage(data)

        // With no BroadcastHandler the parsed message goes nowhere; this method does not call
        // processMessage.
        broadcastHandler?.onPushReceived(context, message)
    }

    abstract suspend fun processMessage(
        context: Context,
        remoteMessage: RemoteMessage,
    )

    open fun onQuickReplySuccess(
        context: Context,
        conversation: Conversation,
        trackingId: String,
    ) {
        // Runs only for subclasses that do not override it, so a quick reply that reaches this
        // base version just leaves a log entry.
        AppLogger.logWarning(
            "SwipeApplication",
            "quickReplySuccess not overriden by child",
        )
    }

    abstract suspend fun handleError(
        context: Context,
        errorMessage: String,
        metadata: PushMessage,
    )

    /**
     * The returned PendingIntent opens SplashActivity above its declared parent activities, so
     * pressing back goes up through that stack rather than leaving the app.
     */
    fun createPendingIntent(context: Context): PendingIntent? {
        val notificationIntent = Intent(context, SplashActivity::class.java)
        val taskStackBuilder = TaskStackBuilder.create(context)
        taskStackBuilder.addNextIntentWithParentStack(notificationIntent)
        // Request code 0 with FLAG_UPDATE_CURRENT means every call reuses the same PendingIntent
        // slot and replaces its extras; FLAG_IMMUTABLE is required for PendingIntents on Android
        // 12 and later.
        return taskStackBuilder.getPendingIntent(
            0,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    /**
     * A null context throws NullPointerException at the !! below. On Android 8 and later the
     * notification is shown only if a channel with this id has been registered.
     */
    fun createSummaryNotification(context: Context?): Notification =
        NotificationCompat
            .Builder(context!!, "defaultNotificationChannel")
            .setAutoCancel(true)
            .setSmallIcon(R.drawable.ic_notification_icon)
            .setColor(ContextCompat.getColor(context, R.color.messageTitleColor))
            .setOnlyAlertOnce(true)
            .setGroup(MESSAGE_NOTIFICATION_GROUP_KEY)
            .setGroupSummary(true)
            .build()

    /**
     * A missing key leaves its field null, and so does any value that fails conversion. Booleans
     * are lower-cased before strict parsing, so "TRUE" gives true while "yes" or "1" give null;
     * numbers use toIntOrNull or toLongOrNull, so "12a" gives null rather than an exception.
     */
    internal suspend fun parseMessage(data: Map<String, String?>): PushMessage {
        val pushMessageData =
            PushMessageData(
                payload = data[KEY_PAYLOAD],
                message = data[KEY_MESSAGE],
                senderUserId = data[KEY_SENDER_ID],
                encryptedSenderUserId = data[KEY_ENCRYPTED_SENDER_USER_ID],
                encryptedRecipientUserId = data[KEY_ENCRYPTED_RECIPIENT_USER_ID],
                groupKey = data[KEY_GROUP_KEY],
                contentTitle = data[KEY_CONTENT_TITLE],
                matchOverride = data[KEY_MATCH_OVERRIDE]?.lowercase(Locale.ROOT)?.toBooleanStrictOrNull(),
                crmId = data[KEY_CRM_ID],
                notificationTypeId = data[KEY_NOTIFICATION_TYPE_ID],
                notificationType = data[KEY_NOTIFICATION_TYPE]?.toIntOrNull(),
                deepLinkAction = data[KEY_DEEP_LINK],
                rateCardType = data[KEY_RATE_CARD_TYPE],
                senderHandle = data[KEY_SENDER_HANDLE],
                correlationId = data[KEY_CORRELATION_ID],
                isRffSender = data[KEY_IS_RFF_SENDER]?.lowercase(Locale.ROOT)?.toBooleanStrictOrNull(),
                isMutual = data[KEY_IS_MUTUAL]?.lowercase(Locale.ROOT)?.toBooleanStrictOrNull(),
                isDateMutual = data[KEY_IS_DATE_MUTUAL]?.lowercase(Locale.ROOT)?.toBooleanStrictOrNull(),
                externalUrl = data[KEY_EXTERNAL_URL],
                trackingId = data[KEY_TRACKING_ID],
                imageUrl = data[KEY_IMAGE_URL],
                activityId = data[KEY_COMMUNITIES_ACTIVITY_ID]?.toIntOrNull(),
                channelUrl = data[KEY_COMMUNITIES_CHANNEL_URL],
                chatMessageId = data[KEY_COMMUNITIES_MESSAGE_ID]?.toLongOrNull(),
                createdAt = data[KEY_COMMUNITIES_CREATE_AT]?.toLongOrNull(),
                broadcastId = data[KEY_LIVESTREAMING_BROADCAST_ID],
                broadcasterId = data[KEY_LIVESTREAMING_BROADCASTER_ID],
            )

        return PushMessage(
            messageId = data[KEY_MESSAGE_ID],
            to = data[KEY_TO],
            collapseKey = data[KEY_COLLAPSE_KEY],
            timeToLive = data[KEY_TIME_TO_LIVE]?.toIntOrNull(),
            delayWhileIdle = data[KEY_DELAY_WHILE_IDLE]?.lowercase(Locale.ROOT)?.toBooleanStrictOrNull(),
            data = pushMessageData,
            priority = data[KEY_PRIORITY],
        )
    }

    /**
     * A null input returns the shared EMPTY_BITMAP. The oval fills the whole bitmap, so a 200×100
     * input comes out as an ellipse, not a circle.
     */
    fun toCircularBitmap(bitmap: Bitmap?): Bitmap {
        val resultImage =
            bitmap?.let {
                Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
            } ?: return EMPTY_BITMAP

        val canvas = Canvas(resultImage)
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(rect)
        // Only the alpha of this colour matters: SRC_IN below keeps source pixels only where the
        // oval was painted, so red never shows.
        val color = Color.RED
        paint.isAntiAlias = true
        // Clears the new bitmap to transparent so the corners outside the oval end up see-through.
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = color
        canvas.drawOval(rectF, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)
        // The input is recycled here, so callers must not draw or reuse the bitmap they passed in.
        bitmap.recycle()
        return resultImage
    }

    /**
     * Picasso's synchronous get() blocks, and Picasso rejects it on the main thread, so this must
     * run on a background thread.
     */
    fun loadThumbnail(
        context: Context,
        thumbUrl: String,
    ): Bitmap =
        try {
            val url = ImageUtils.toAbsoluteUrl(thumbUrl)
            // Half the screen width, forced to a square: a 1080-pixel-wide screen gives a 540×540
            // bitmap, which toCircularBitmap then turns into a true circle.
            val size = DisplayUtils.getScreenWidth(context).toInt() / 2
            val bitmap =
                Picasso
                    .get()
                    .load(url)
                    .resize(size, size)
                    .get()

            AppLogger.logWarning(
                "SwipeApplication",
                "$thumbUrl $url bitmap: ${bitmap == null}",
            )

            if (bitmap != null) {
                toCircularBitmap(bitmap)
            } else {
                EMPTY_BITMAP
            }
        } catch (e: IOException) {
            AppLogger.logError(
                "PushHandler",
                e,
                e.message.orEmpty(),
            )
            EMPTY_BITMAP
        }

    companion object {
        private val EMPTY = intArrayOf(0)
        /**
         * One instance backs every fallback return, so a caller that recycles a returned
         * placeholder affects all later fallbacks too.
         */
        private val EMPTY_BITMAP = Bitmap.createBitmap(EMPTY, 1, 1, Bitmap.Config.ALPHA_8)

        /**
         * Posting with a fixed notification id replaces the earlier notification that has the same
         * id instead of adding a new one.
         */
        const val MESSAGE_NOTIFICATION_SUMMARY_ID = 8923846

        const val MESSAGE_NOTIFICATION_ID = 8923847
        const val MESSAGE_NOTIFICATION_GROUP_KEY = "messageNotificationGroupKey"

        /**
         * Keys read from the data map by parseMessage; each names one field of PushMessage or
         * PushMessageData.
         */
        const val KEY_TO = "to"

        const val KEY_MESSAGE_ID = "message_id"

        const val KEY_PAYLOAD = "payload"

        const val KEY_MESSAGE = "message"

        const val KEY_GROUP_KEY = "group_key"

        const val KEY_ENCRYPTED_SENDER_USER_ID = "encrypted_sender_user_id"

        const val KEY_ENCRYPTED_RECIPIENT_USER_ID = "encrypted_recipient_user_id"

        const val KEY_CONTENT_TITLE = "content_title"

        const val KEY_MATCH_OVERRIDE = "match_override"

        const val KEY_CRM_ID = "crm_id"

        const val KEY_NOTIFICATION_TYPE_ID = "notification_type_id"

        const val KEY_NOTIFICATION_TYPE = "notification_type"

        const val KEY_DEEP_LINK = "deep_link_action"

        const val KEY_RATE_CARD_TYPE = "rateCardType"

        const val KEY_SENDER_HANDLE = "senderhandle"

        const val KEY_CORRELATION_ID = "correlation_id"

        const val KEY_IS_RFF_SENDER = "isrffsender"

        const val KEY_IS_MUTUAL = "isMutual"

        const val KEY_IS_DATE_MUTUAL = "isDateMutual"

        const val KEY_EXTERNAL_URL = "external_url"

        const val KEY_TRACKING_ID = "tracking_id"

        const val KEY_IMAGE_URL = "image_url"

        const val KEY_COLLAPSE_KEY = "collapse_key"

        const val KEY_SENDER_ID = "sender_user_id"

        const val KEY_DELAY_WHILE_IDLE = "delay_while_idle"

        const val KEY_TIME_TO_LIVE = "time_to_live"

        const val KEY_PRIORITY = "priority"

        const val KEY_EMAIL_HEADER_ID = "emailheaderid"

        private const val KEY_BANNER_ID = "banner_id"
        private const val KEY_IRL_UID = "uid"
        private const val KEY_IRL_EVENT_ID = "irleventid"
        private const val KEY_PROMO_ID = "promoid"
        private const val KEY_VIBE_CHECK_CALL_ID = "videoCallId"
        private const val KEY_VIBE_CHECK_TTL = "ttlInSeconds"
        private const val KEY_CONTENT_TICKER = "content_ticker"
        private const val KEY_EVENT_NAME = "eventName"

        /**
         * Read as activityId, channelUrl, chatMessageId and createdAt; the numeric ones are
         * converted, with a failed conversion giving null.
         */
        internal const val KEY_COMMUNITIES_ACTIVITY_ID = "activityId"
        internal const val KEY_COMMUNITIES_CHANNEL_URL = "channelUrl"
        internal const val KEY_COMMUNITIES_MESSAGE_ID = "messageId"
        internal const val KEY_COMMUNITIES_CREATE_AT = "createdAt"

        internal const val KEY_LIVESTREAMING_BROADCAST_ID = "broadcastId"
        internal const val KEY_LIVESTREAMING_BROADCASTER_ID = "broadcasterId"
    }
}
