package app.messages.filter

import app.messages.MessageType

object FilteredMessageTypes {
    /**
     * Immutable list with exactly two entries, Message and Note.
     */
    val filteredMessageTypes = listOf(
        MessageType.Message,
        MessageType.Note,
    )
}
