package consent

/**
 * Which brand's legal consent document a user accepts; [value] is the backend's document type.
 */
enum class AppConsentDocumentType(val value: Int) {
    YuzuAppConsent(1),
    ChispaAppConsent(2),
    BlkAppConsent(3),
    UpwardAppConsent(4),
    SalamsAppConsent(5);

    companion object {
        fun fromValue(value: Int): AppConsentDocumentType =
            entries.firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown AppConsentDocumentType $value")
    }
}
