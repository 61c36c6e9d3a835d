package profile.quality

/**
 * A profile-quality step the member is asked to finish. Sent and read as its integer value.
 */
enum class RuleType(val value: Int) {
    Photos(1),
    TextPrompts(2),
    DordaRia(3);

    companion object {
        fun fromValue(value: Int): RuleType =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown RuleType $value")
    }
}
