package verification

/**
 * State of a member's selfie verification. Sent and read as its integer value.
 */
enum class VerificationStatus(val value: Int) {
    UNVERIFIED(0),
    PENDING(1),
    VERIFIED(2),
    FAILED(3);

    companion object {
        fun fromValue(value: Int?): VerificationStatus =
            entries.firstOrNull { it.value == value } ?: UNVERIFIED
    }
}
