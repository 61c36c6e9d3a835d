package billing

/**
 * State of a subscription. Sent and read as its integer value.
 */
enum class SubscriptionState(val value: Int) {
    Active(1),
    Cancelled(2),
    Expired(3);

    companion object {
        fun fromValue(value: Int): SubscriptionState =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown SubscriptionState $value")
    }
}
