package credential

/**
 * Why an e-mail was refused for a new account. Sent and read as its integer value.
 */
enum class CredentialErrorCode(val value: Int) {
    None(0),
    InvalidEmail(1),
    AlreadyExists(2);

    companion object {
        fun fromValue(value: Int): CredentialErrorCode =
            entries.firstOrNull { it.value == value } ?: None
    }
}
