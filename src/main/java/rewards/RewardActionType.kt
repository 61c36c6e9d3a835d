package rewards

/**
 * What a reward's call to action does. Sent and read as its integer value.
 */
enum class RewardActionType(val value: Int) {
    Accept(1),
    Decline(2);

    companion object {
        fun fromValue(value: Int): RewardActionType =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown RewardActionType $value")
    }
}
