package verification

/**
 * Whether the e-mail must be verified. Sent and read as its integer value.
 */
enum class EmailVerificationRequirement(val value: Int) {
    NONE(0),
    OPTIONAL(1),
    REQUIRED(2);

    companion object {
        fun fromValue(value: Int): EmailVerificationRequirement =
            entries.firstOrNull { it.value == value } ?: NONE
    }
}
