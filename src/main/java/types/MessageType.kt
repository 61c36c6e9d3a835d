package types

/**
 * Kind of an interaction in a conversation. Sent and read as its integer value.
 */
enum class MessageType(val value: Int) {
    Message(1),
    Like(2),
    Superlike(3),
    LikePlus(4),
    Note(5);

    companion object {
        fun fromValue(value: Int): MessageType =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown MessageType $value")
    }
}
