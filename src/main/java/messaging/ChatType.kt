package messaging

/**
 * Where a conversation was started from (a message's featureOrigin). Sent and read as its integer value.
 */
enum class ChatType(val value: Int) {
    Default(0),
    Conversation(1),
    MutualMatch(2);

    companion object {
        fun fromValue(value: Int): ChatType =
            entries.firstOrNull { it.value == value } ?: Default
    }
}
