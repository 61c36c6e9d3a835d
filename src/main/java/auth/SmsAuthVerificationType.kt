package auth

/**
 * How the phone-number code is delivered. Sent and read as its integer value.
 */
enum class SmsAuthVerificationType(val value: Int) {
    SMS(1),
    VOICE(2);

    companion object {
        fun fromValue(value: Int): SmsAuthVerificationType =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown SmsAuthVerificationType $value")
    }
}
