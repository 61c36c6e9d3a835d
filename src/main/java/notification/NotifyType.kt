package notification

/**
 * Kind of a notification setting. Sent and read as its integer value.
 */
enum class NotifyType(val value: Int) {
    Likes(1),
    SuperLikes(2),
    Messages(3),
    Matches(4);

    companion object {
        fun fromValue(value: Int): NotifyType =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown NotifyType $value")
    }
}
