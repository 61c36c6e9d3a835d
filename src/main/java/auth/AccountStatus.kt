package auth

/**
 * State of the account behind a Google sign-in. Sent and read as its integer value.
 */
enum class AccountStatus(val value: Int) {
    Active(0),
    Inactive(1),
    Disabled(2);

    companion object {
        fun fromValue(value: Int): AccountStatus =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown AccountStatus $value")
    }
}
