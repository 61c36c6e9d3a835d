package notifications

/**
 * How often a notification digest is sent. Sent and read as its integer value.
 */
enum class DigestFrequency(val value: Int) {
    Never(0),
    Daily(1),
    Weekly(2);

    companion object {
        fun fromValue(value: Int): DigestFrequency =
            entries.firstOrNull { it.value == value } ?: Never
    }
}
