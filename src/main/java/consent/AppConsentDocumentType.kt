package consent

/**
 * Which app's consent document is meant. Sent and read as its integer value.
 */
enum class AppConsentDocumentType(val value: Int) {
    ChispaAppConsent(1),
    YuzuAppConsent(2);

    companion object {
        fun fromValue(value: Int): AppConsentDocumentType =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown AppConsentDocumentType $value")
    }
}
