package verification

/**
 * How an e-mail address is verified. Sent and read as its integer value.
 */
enum class EmailVerificationType(val value: Int) {
    ONE_TIME_CODE(1);

    companion object {
        fun fromValue(value: Int): EmailVerificationType =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown EmailVerificationType $value")
    }
}
