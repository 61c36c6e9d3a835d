package types

/**
 * What a green flag on a card shows. Sent and read as its integer value.
 */
enum class DisplayType(val value: Int) {
    NONE(0),
    Distance(1),
    JobTitle(2),
    OnlineNow(3),
    OnlineRecently(4),
    ProfileAttributeAnswer(5);

    companion object {
        fun fromValue(value: Int): DisplayType =
            entries.firstOrNull { it.value == value } ?: NONE
    }
}
