package billing

/**
 * Kind of a payment method. Sent and read as its integer value.
 */
enum class PaymentMethodType(val value: Int) {
    GooglePlay(1),
    CreditCard(2);

    companion object {
        fun fromValue(value: Int): PaymentMethodType =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown PaymentMethodType $value")
    }
}
