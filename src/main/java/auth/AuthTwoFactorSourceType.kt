package auth

/**
 * Why a two-factor code is asked for. Sent and read as its integer value.
 */
enum class AuthTwoFactorSourceType(val value: Int) {
    EMAIL_VERIFICATION_ONBOARDING(1),
    LOGIN(2);

    companion object {
        fun fromValue(value: Int): AuthTwoFactorSourceType =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown AuthTwoFactorSourceType $value")
    }
}
