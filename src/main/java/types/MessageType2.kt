package types

/**
 * Kind of a sent message. Sent and read as its integer value.
 */
enum class MessageType2(val value: Int) {
    Message(1);

    companion object {
        fun fromValue(value: Int): MessageType2 =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown MessageType2 $value")
    }
}
