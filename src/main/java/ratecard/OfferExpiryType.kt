package ratecard

/**
 * How a rate-card offer expires. Sent and read as its integer value.
 */
enum class OfferExpiryType(val value: Int) {
    None(0),
    Timer(1),
    Date(2);

    companion object {
        fun fromValue(value: Int): OfferExpiryType =
            entries.firstOrNull { it.value == value } ?: None
    }
}
