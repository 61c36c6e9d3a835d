package messaging

/**
 * Where a conversation was started from (a message's featureOrigin, the backend's message origin
 * type). Sent and read as its integer value.
 */
enum class ChatType(val value: Int) {
    Default(0),
    Conversation(1001),
    MutualMatch(1002),
    AntiGhosting(1003),
    Swiper(1004),
    Spotlight(1005);

    companion object {
        fun fromValue(value: Int): ChatType =
            entries.firstOrNull { it.value == value } ?: Default
    }
}
