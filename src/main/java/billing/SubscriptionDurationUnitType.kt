package billing

/**
 * Unit of a subscription's duration. Sent and read as its integer value.
 */
enum class SubscriptionDurationUnitType(val value: Int) {
    Day(1),
    Week(2),
    Month(3),
    Year(4);

    companion object {
        fun fromValue(value: Int): SubscriptionDurationUnitType =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown SubscriptionDurationUnitType $value")
    }
}
