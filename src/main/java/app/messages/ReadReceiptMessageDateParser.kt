/*
 * Formats the status line under conversation messages, adding read-receipt wording when the global
 * flag, the app preference and the member feature allow it. A base ConversationMessageDateParser
 * is required and passed to the superclass. formatDate gives text only to the last message in a
 * run of one direction. It then takes the read date for sent messages whose receipt is shown, or
 * else the sent date. That date is worded relative to now, with a read-on prefix or a status
 * prefix for older dates.
 */
package app.messages

import messaging.MessageDirection
import android.content.Context
import com.aa.swipe.core.SwipeApplication
import com.aa.swipe.main.MemberManager
import com.aa.swipe.main.MemberFeature
import com.app.swipe.main.PreferenceFlows
import com.aa.swipe.network.domains.interactions.model.Message
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import features.FeatureFlags
import androidx.annotation.StringRes
import com.aa.swipe.R

class ReadReceiptMessageDateParser(
    private val context: Context,
    private val appConfiguration: PreferenceFlows,
    private val memberManager: MemberManager,
    baseConversationMessageDateParser: ConversationMessageDateParser
) : ConversationMessageDateParser(baseConversationMessageDateParser) {

    override fun shouldShowDate(
        currentMessageIndex: Int,
        messages: List<Message>,
        message: Message
    ): Boolean {
        // Both the ReadReceipt flag and the stored preference value must be true; neither the
        // message nor its position is checked.
        return FeatureFlags.ReadReceipt.isEnabled() && appConfiguration.isReadReceiptEnabled.value
    }

    /**
     * Example: for three sent messages in a row, only index 2 gets text; the final message in the
     * list always passes the run check.
     */
    override fun formatDate(currentMessageIndex: Int, messages: List<Message>, message: Message): String {
        // Only the last of consecutive messages in the same direction shows a date
        if (currentMessageIndex < messages.size - 1 &&
            messages[currentMessageIndex + 1].direction == message.direction
        ) return ""

        // The read date is used only for a sent message when the member has ReadReceipt;
        // otherwise, or when it is null, the sent date is used.
        val referenceDate = message.recipientReadDate?.takeIf { isReadReceiptShown(message) }
            ?: message.sentDate
        // With neither date, a sent message shows the sending status and a received one shows
        // nothing.
        if (referenceDate == null) {
            if (isSent(message)) return context.getString(R.string.message_status_sending_message)
            else return ""
        }

        val now: Long = referenceDate.time
        val since = Date().time - now

        // This prefix applies only to the moments, minutes and hours wordings; older dates use
        // statusPrefix instead.
        val dateText = if (message.recipientReadDate != null && isReadReceiptShown(message))
            context.getString(R.string.message_status_read_on) + " " else ""

        return when {
            since < MINUTE -> {
                dateText + SwipeApplication.getInstance()
                    .applicationContext.getString(R.string.conversation_message_moments_ago)
            }
            since < HOUR -> {
                // Truncated toward zero: 119 seconds gives 1 minute.
                val minutes = TimeUnit.MILLISECONDS.toMinutes(since)
                dateText + context.resources.getQuantityString(
                    R.plurals.conversation_message_minutes_ago,
                    minutes.toInt(),
                    minutes
                )
            }
            since < DAY -> {
                val hours = TimeUnit.MILLISECONDS.toHours(since)
                dateText + context.resources.getQuantityString(
                    R.plurals.conversation_message_hours_ago,
                    hours.toInt(),
                    hours
                )
            }
            since < YEAR -> {
                // For example, a message read 3 days ago gets the read-date prefix followed by
                // month and day.
                statusPrefix(
                    message,
                    R.string.message_status_sending_date,
                    R.string.message_status_read_date
                ) + DAY_MONTH_FMT.format(referenceDate)
            }
            else -> {
                statusPrefix(
                    message,
                    R.string.message_status_sending_month_year,
                    R.string.message_status_read_month_year
                ) + MONTH_YEAR_FMT.format(referenceDate)
            }
        }
    }

    /**
     * Uses the read resource when a receipt is shown and a read date exists, otherwise the sending
     * resource, and always appends a space.
     */
    private fun statusPrefix(
        message: Message,
        @StringRes sentResourceId: Int,
        @StringRes readResourceId: Int
    ) = (if (message.recipientReadDate != null && isReadReceiptShown(message))
        context.getString(
            readResourceId
        ) else context.getString(
        sentResourceId
    )) + " "

    /**
     * Requires both the member-level ReadReceipt feature and the Sent direction, separately from
     * the global checks in shouldShowDate.
     */
    private fun isReadReceiptShown(message: Message) =
        memberManager.isFeatureEnabled(MemberFeature.ReadReceipt)
                && isSent(message)

    private fun isSent(message: Message) =
        message.direction == MessageDirection.Sent

    /**
     * Same thresholds as in DefaultMessageDateParser; YEAR is a fixed 365 days.
     */
    private companion object {
        private const val MINUTE = 60 * 1000L
        private const val HOUR = 60 * MINUTE
        private const val DAY = 24 * HOUR
        private const val YEAR = 365 * DAY

        private val DAY_MONTH_FMT = SimpleDateFormat("MMMM d")
        private val MONTH_YEAR_FMT = SimpleDateFormat("MMMM yyyy")
    }
}
