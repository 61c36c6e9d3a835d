package paymenttypes

/**
 * The card network of a card. Sent and read as its integer value.
 */
enum class CardProviderType(val value: Int) {
    Unknown(0),
    Visa(1),
    MasterCard(2),
    Amex(3);

    companion object {
        fun fromValue(value: Int): CardProviderType =
            entries.firstOrNull { it.value == value } ?: Unknown
    }
}
