package app.messages

import com.aa.swipe.network.domains.interactions.model.Message

/**
 * Gives the date line shown under a conversation message. A parser that does not show a date for
 * a message hands it to the base parser it wraps; with no base, the line is empty.
 */
abstract class ConversationMessageDateParser(
    private val baseConversationMessageDateParser: ConversationMessageDateParser?,
) {
    abstract fun shouldShowDate(currentMessageIndex: Int, messages: List<Message>, message: Message): Boolean

    abstract fun formatDate(currentMessageIndex: Int, messages: List<Message>, message: Message): String

    fun parse(currentMessageIndex: Int, messages: List<Message>, message: Message): String =
        if (shouldShowDate(currentMessageIndex, messages, message)) {
            formatDate(currentMessageIndex, messages, message)
        } else {
            baseConversationMessageDateParser?.parse(currentMessageIndex, messages, message) ?: ""
        }
}
