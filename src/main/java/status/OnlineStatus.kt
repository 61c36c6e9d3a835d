package status

/**
 * Whether a member is online. Sent and read as its integer value.
 */
enum class OnlineStatus(val value: Int) {
    OFFLINE(0),
    ONLINE(1);

    companion object {
        fun fromValue(value: Int): OnlineStatus =
            entries.firstOrNull { it.value == value } ?: OFFLINE
    }
}
