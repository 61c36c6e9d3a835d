/*
 * Turns a reply typed into a message notification into a sent chat message. createQuickReplyAction
 * builds the notification action: a broadcast intent that carries the sender id, name, image url,
 * push type and tracking id, plus a RemoteInput slot for the text. When work with
 * QUICK_REPLY_ACTION reaches onHandleWork, the reply text and user id are read back from it.
 * launchReply then sends the message on the io scope. The handler registered for the intent's push
 * type receives either a success callback or an error notification built from the same extras.
 */
package com.aa.swipe.push.message

import scope.ScopeManager
import messaging.ChatType
import types.MessageType2
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.JobIntentService
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import app.logging2.AppLogger
import com.aa.swipe.R
import com.aa.swipe.model.EventOrigin
import com.aa.swipe.model.PushMessage
import com.aa.swipe.model.PushMessageData
import com.aa.swipe.network.domains.interactions.dto.SendMessageDto
import com.aa.swipe.network.domains.interactions.model.Conversation
import com.aa.swipe.network.domains.interactions.service.UserInteractionService
import com.aa.swipe.push.PushHandlerRegistry
import com.aa.swipe.push.PushType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ratecard2.SourceEvent
import ratecard2.SourceOrigin

class QuickReplyService : BaseReplyService() {

    lateinit var scopeManager: ScopeManager

    lateinit var service: UserInteractionService

    @SuppressLint("CheckResult")
    override fun onHandleWork(intent: Intent) {
        // Intents with any other action are ignored. QUICK_REPLY_ACTION is the action that
        // createQuickReplyAction sets on its reply intent.
        if (QUICK_REPLY_ACTION == intent.action) {
            val replyText = getReplyText(intent)
            val userId = getUserId(intent)
            AppLogger.logWarning("SwipeApplication", "Message Reply received")

            // A missing reply becomes an empty string, so the send still goes out, with empty
            // content.
            launchReply(intent, userId, replyText?.toString().orEmpty())
        }
    }

    private fun getReplyText(intent: Intent): CharSequence? {
        // getResultsFromIntent gives null when the intent carries no remote-input results, and the
        // lookup gives null when the text key is absent. In either case the caller gets null.
        val remoteInput = RemoteInput.getResultsFromIntent(intent)
        return remoteInput?.getCharSequence(QUICK_REPLY_KEY_TEXT_REPLY)
    }

    private fun getPushType(intent: Intent): PushType {
        // A missing extra becomes an empty string. If fromValue returns null for it, or for an
        // unknown value, DEFAULT is used, so a handler is always looked up.
        return PushType.fromValue(intent.getStringExtra(QUICK_REPLY_KEY_TYPE) ?: "") ?: PushType.DEFAULT
    }

    private fun getUserId(intent: Intent): String {
        // Returns an empty string when the extra is absent, so callers never see null.
        return intent.getStringExtra(QUICK_REPLY_KEY_USER_ID) ?: ""
    }

    /**
     * Rebuilds a PushMessage from the original notification's extras, under the localized error
     * title, so the handler can show an error tied to the same sender. A null error message is
     * passed on as an empty string.
     */
    private suspend fun showErrorNotification(intent: Intent, errorMsg: String?) {
        val intentUserId = getUserId(intent)
        val intentName = intent.getStringExtra(QUICK_REPLY_KEY_NAME)
        val intentImageUrl = intent.getStringExtra(QUICK_REPLY_KEY_IMAGE_URL)
        val intentTrackingId = intent.getStringExtra(QUICK_REPLY_TRACKING_ID)

        val handler = PushHandlerRegistry.getHandler(getPushType(intent))
        handler.handleError(
            context = this,
            errorMessage = errorMsg.orEmpty(),
            metadata = PushMessage(
                data = PushMessageData(
                    title = applicationContext.getString(R.string.send_message_error_title),
                    senderUserId = intentUserId,
                    contentTitle = intentName,
                    trackingId = intentTrackingId,
                    imageUrl = intentImageUrl
                )
            )
        )
    }

    /**
     * The returned Job is not awaited, so onHandleWork ends before the send completes.
     */
    private fun launchReply(intent: Intent, userId: String?, message: String): Job {
        return scopeManager.io.launch {
            val eventOrigin = EventOrigin(
                origin = SourceOrigin.PUSH_NOTIFICATIONS.value,
                event = SourceEvent.INLINE_CLICK.value,
            )

            // Read from the intent, it goes into the send request and is passed on to the success
            // callback, as an empty string if absent.
            val trackingId = intent.getStringExtra(QUICK_REPLY_TRACKING_ID)

            // The message is sent as a plain default-chat message: deleteReceivedLike and
            // useFreeMessage are false, and contextTrackingId is empty.
            val body = SendMessageDto(
                recipientUserId = userId.orEmpty(),
                content = message,
                featureOrigin = ChatType.Default,
                messageType = MessageType2.Message,
                deleteReceivedLike = false,
                useFreeMessage = false,
                trackingId = trackingId,
                contextTrackingId = ""
            )

            val response = service.sendMessage(body)

            val handler = PushHandlerRegistry.getHandler(getPushType(intent))
            val data = response.data

            // Success needs both the success flag and a non-null data payload. A successful
            // response without data takes the error path.
            if (response.isSuccess && data != null) {
                // The conversation is built here rather than taken from the response: only the
                // member replied to is known.
                handler.onQuickReplySuccess(
                    context = this@QuickReplyService,
                    conversation = Conversation(
                        userId = userId,
                    ),
                    trackingId = trackingId.orEmpty(),
                )
            } else {
                showErrorNotification(intent, response.errorMessage)
            }
        }
    }

    companion object {
        private val TAG = QuickReplyService::class.java.name

        /**
         * Identifies this work to JobIntentService.enqueueWork, and every enqueue uses this same
         * id.
         */
        private const val JOB_ID = 6543

        const val QUICK_REPLY_ACTION = "quickReplyAction"
        const val QUICK_REPLY_KEY_TEXT_REPLY = "key_text_reply"

        /**
         * These keys are written by createQuickReplyAction and read back by onHandleWork,
         * launchReply and showErrorNotification. Changing a key on one side alone breaks that
         * round trip.
         */
        const val QUICK_REPLY_KEY_USER_ID = "keyUserIdQuickReply"
        const val QUICK_REPLY_KEY_NAME = "keyNameQuickReply"
        const val QUICK_REPLY_KEY_IMAGE_URL = "keyImageUrlQuickReply"
        const val QUICK_REPLY_KEY_TYPE = "keyPushTypeQuickReply"
        const val QUICK_REPLY_TRACKING_ID = "keyTrackingId"

        @JvmStatic
        fun enqueueWork(context: Context, work: Intent) {
            // Queues the intent for this service under JOB_ID, and onHandleWork receives it later.
            JobIntentService.enqueueWork(
                context,
                QuickReplyService::class.java,
                JOB_ID,
                work,
            )
        }

        @JvmStatic
        fun createQuickReplyAction(
            context: Context?,
            prompt: String?,
            type: PushType,
            metadata: PushMessage,
        ): NotificationCompat.Action {
            // The RemoteInput result key must match QUICK_REPLY_KEY_TEXT_REPLY, because that is
            // the key getReplyText reads.
            val remoteInput = RemoteInput.Builder(QUICK_REPLY_KEY_TEXT_REPLY)
                .setLabel(prompt)
                .build()

            // The action broadcasts to QuickReplyReceiver rather than starting this service
            // directly.
            val replyIntent = Intent(context, QuickReplyReceiver::class.java).apply {
                action = QUICK_REPLY_ACTION

                // Each of these extras is null when metadata.data is null. The readers then fall
                // back to empty strings, the DEFAULT type, or null values.
                putExtra(QUICK_REPLY_KEY_USER_ID, metadata.data?.senderUserId)
                putExtra(QUICK_REPLY_KEY_NAME, metadata.data?.contentTitle)
                putExtra(QUICK_REPLY_KEY_IMAGE_URL, metadata.data?.imageUrl)
                putExtra(QUICK_REPLY_KEY_TYPE, type.value)
                putExtra(QUICK_REPLY_TRACKING_ID, metadata.data?.trackingId)
            }

            // From Android 12 a PendingIntent must declare its mutability, and it has to be
            // mutable so the system can add the typed reply to it. FLAG_CANCEL_CURRENT replaces
            // any earlier matching pending intent.
            val pendingFlags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
            } else {
                PendingIntent.FLAG_CANCEL_CURRENT
            }

            // The request code is the current time truncated to Int. Actions created in different
            // milliseconds therefore get different request codes, and FLAG_CANCEL_CURRENT does not
            // cancel another notification's reply intent.
            val quickReplyPendingIntent = PendingIntent.getBroadcast(
                context,
                System.currentTimeMillis().toInt(),
                replyIntent,
                pendingFlags
            )

            // The action shows the send icon with the prompt as its title and carries the remote
            // input, so tapping it opens a text field.
            return NotificationCompat.Action.Builder(
                R.drawable.icon_send,
                prompt,
                quickReplyPendingIntent
            )
                .addRemoteInput(remoteInput)
                .build()
        }
    }
}
