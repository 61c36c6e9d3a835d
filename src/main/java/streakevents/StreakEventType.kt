package streakevents

/**
 * An activity that counts toward the member's streak. Sent and read as its integer value.
 */
enum class StreakEventType(val value: Int) {
    AppOpen(1);

    companion object {
        fun fromValue(value: Int): StreakEventType =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown StreakEventType $value")
    }
}
