package subscription

/**
 * A member's subscription level. Sent and read as its integer value.
 */
enum class SubscriptionType(val value: Int) {
    None(0),
    AffinityPremium(1),
    AffinityElite(2),
    SalamsGold(3),
    SalamsDiamond(4),
    AffinityTierThree(5);

    companion object {
        fun fromValue(value: Int): SubscriptionType =
            entries.firstOrNull { it.value == value } ?: None
    }
}
