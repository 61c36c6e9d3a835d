package auth

/**
 * Why sign-in with a phone number is held back (loginDisabled of the SMS answers). Sent and read as its integer value.
 */
enum class AuthPhoneNumberStatus(val value: Int) {
    Active(0),
    Disabled(1),
    RequireTwoFactorAuth(2);

    companion object {
        fun fromValue(value: Int): AuthPhoneNumberStatus =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown AuthPhoneNumberStatus $value")
    }
}
