package emailverification

/**
 * State of the e-mail verification. Sent and read as its integer value.
 */
enum class EmailVerificationStatus(val value: Int) {
    UNVERIFIED(0),
    PENDING(1),
    VERIFIED(2);

    companion object {
        fun fromValue(value: Int): EmailVerificationStatus =
            entries.firstOrNull { it.value == value } ?: UNVERIFIED
    }
}
