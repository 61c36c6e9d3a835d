package messaging

/**
 * Whether a message was sent or received by the signed-in member. Sent and read as its integer value.
 */
enum class MessageDirection(val value: Int) {
    Sent(1),
    Received(2);

    companion object {
        fun fromValue(value: Int): MessageDirection =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown MessageDirection $value")
    }
}
