package billing

/**
 * A feature a subscription gives. Sent and read as its integer value.
 */
enum class SubscriptionFeatureType(val value: Int) {
    Unknown(0),
    SeeWhoLikedYou(1),
    UnlimitedLikes(2),
    Rewind(3),
    AdFree(4);

    companion object {
        fun fromValue(value: Int): SubscriptionFeatureType =
            entries.firstOrNull { it.value == value } ?: Unknown
    }
}
