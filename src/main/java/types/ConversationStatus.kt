package types

/**
 * Whether a conversation is still open. Sent and read as its integer value.
 */
enum class ConversationStatus(val value: Int) {
    Open(0),
    Closed(1);

    companion object {
        fun fromValue(value: Int): ConversationStatus =
            entries.firstOrNull { it.value == value } ?: Open
    }
}
