package ratecard

/**
 * Kind of a rate-card product. Sent and read as its integer value.
 */
enum class ProductType(val value: Int) {
    Unknown(0),
    UnitProduct(1),
    RenewableSubscription(2),
    Upgrade(3);

    companion object {
        fun fromValue(value: Int): ProductType =
            entries.firstOrNull { it.value == value } ?: Unknown
    }
}
