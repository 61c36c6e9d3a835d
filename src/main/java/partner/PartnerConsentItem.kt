package partner

/** One line of the partner page (layout consent_partner_details_item): a label, a text and a status / link. */
data class PartnerConsentItem(
    val name: String,
    val summary: String,
    val status: String,
    /** Opened when the status is tapped; null when the line has nothing to open. */
    val url: String? = null,
)
