package status

/**
 * State of a member's certification. Sent and read as its integer value.
 */
enum class CertificateVerificationStatus(val value: Int) {
    Unverified(0),
    Pending(1),
    Verified(2);

    companion object {
        fun fromValue(value: Int): CertificateVerificationStatus =
            entries.firstOrNull { it.value == value } ?: Unverified
    }
}
