/*
 * Formats a message's sent date as relative text for a conversation, with no base parser to defer
 * to. The date is always shown. formatDate picks a wording from how long ago the message was sent,
 * comparing against the millisecond thresholds in the companion object.
 */
package app.messages

import android.content.Context
import com.aa.swipe.core.SwipeApplication
import com.aa.swipe.network.domains.interactions.model.Message
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import com.aa.swipe.R

class DefaultMessageDateParser(

    private val context: Context
) : ConversationMessageDateParser(baseConversationMessageDateParser = null) {

    override fun shouldShowDate(
        currentMessageIndex: Int,
        messages: List<Message>,
        message: Message
    ): Boolean {
        // Always show the time for messages
        return true
    }

    override fun formatDate(currentMessageIndex: Int, messages: List<Message>, message: Message): String {
        // A message with no sent date yields an empty string.
        val referenceDate = message.sentDate ?: return ""

        val now: Long = referenceDate.time
        // since is negative for a sent date in the future, which lands in the moments-ago case.
        val since = Date().time - now

        return when {
            // This string comes from the application instance's context, not the injected one.
            since < MINUTE ->
                SwipeApplication.getInstance().applicationContext.getString(R.string.conversation_message_moments_ago)
            // Minutes are truncated and double as the plural quantity: 90 seconds gives 1 minute.
            since < HOUR ->
                context.resources.getQuantityString(
                    R.plurals.conversation_message_minutes_ago,
                    TimeUnit.MILLISECONDS.toMinutes(since).toInt(),
                    TimeUnit.MILLISECONDS.toMinutes(since)
                )
            since < DAY ->
                context.resources.getQuantityString(
                    R.plurals.conversation_message_hours_ago,
                    TimeUnit.MILLISECONDS.toHours(since).toInt(),
                    TimeUnit.MILLISECONDS.toHours(since)
                )
            // YEAR is a fixed 365 days, so a message 200 days old shows month and day, and one 400
            // days old shows month and year.
            since < YEAR ->
                DAY_MONTH_FMT.format(message.sentDate)
            else ->
                MONTH_YEAR_FMT.format(message.sentDate)
        }
    }

    private companion object {
        private const val MINUTE = 60 * 1000L
        private const val HOUR = 60 * MINUTE
        private const val DAY = 24 * HOUR
        private const val YEAR = 365 * DAY

        /**
         * Both formats use the default locale, since none is given.
         */
        private val DAY_MONTH_FMT = SimpleDateFormat("MMMM d")
        private val MONTH_YEAR_FMT = SimpleDateFormat("MMMM yyyy")
    }
}
