package auth

/**
 * Where a two-factor code is sent. Sent and read as its integer value.
 */
enum class AuthTwoFactorVerifyType(val value: Int) {
    EMAIL(1),
    SMS(2);

    companion object {
        fun fromValue(value: Int): AuthTwoFactorVerifyType =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown AuthTwoFactorVerifyType $value")
    }
}
