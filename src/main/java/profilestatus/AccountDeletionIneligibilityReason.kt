package profilestatus

/**
 * Why an account can't be deleted now. Sent and read as its integer value.
 */
enum class AccountDeletionIneligibilityReason(val value: Int) {
    None(0),
    HasAutoRenewActive(1);

    companion object {
        fun fromValue(value: Int): AccountDeletionIneligibilityReason =
            entries.firstOrNull { it.value == value } ?: None
    }
}
