package smsphone

/**
 * A phone number entered for SMS sign-in: Valid with its digits and country calling code, or
 * Invalid with the reason (the reason goes into the analytics event).
 */
sealed class SmsPhoneNumber {
    abstract val number: String
    abstract val countryCode: Int
    abstract val text: String?

    val numberLength: Int get() = number.length

    val isValid: Boolean get() = this is Valid

    data class Valid(override val number: String, override val countryCode: Int) : SmsPhoneNumber() {
        override val text: String? get() = null
    }

    data class Invalid(override val text: String) : SmsPhoneNumber() {
        override val number: String get() = ""
        override val countryCode: Int get() = 0
    }
}
