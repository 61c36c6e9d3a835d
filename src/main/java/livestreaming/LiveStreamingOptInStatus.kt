package livestreaming

/**
 * Whether a member opted in to live streaming. Sent and read as its integer value.
 */
enum class LiveStreamingOptInStatus(val value: Int) {
    NotOptedIn(0),
    OptedIn(1);

    companion object {
        fun fromValue(value: Int): LiveStreamingOptInStatus =
            entries.firstOrNull { it.value == value } ?: NotOptedIn
    }
}
