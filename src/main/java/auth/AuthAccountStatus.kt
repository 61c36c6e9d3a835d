package auth

/**
 * Whether an account may sign in (loginDisabled of the login and refresh answers). Sent and read as its integer value.
 */
enum class AuthAccountStatus(val value: Int) {
    Active(0),
    Disabled(1),
    RequireTwoFactorAuth(2);

    companion object {
        fun fromValue(value: Int): AuthAccountStatus =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown AuthAccountStatus $value")
    }
}
