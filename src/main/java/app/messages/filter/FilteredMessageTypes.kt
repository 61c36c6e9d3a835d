/*
 * Exposes a fixed list holding the Message and Note message types.
 */
package app.messages.filter

import types.MessageType

object FilteredMessageTypes {
    val filteredMessageTypes = listOf(
        MessageType.Message,
        MessageType.Note,
    )
}
