package verification

/**
 * State of a profile's review. Sent and read as its integer value.
 */
enum class ProfileApprovalStatus(val value: Int) {
    NeverSubmitted(0),
    Pending(1),
    Approved(2),
    Rejected(3);

    companion object {
        fun fromValue(value: Int): ProfileApprovalStatus =
            entries.firstOrNull { it.value == value } ?: NeverSubmitted
    }
}
