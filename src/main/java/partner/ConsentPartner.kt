package partner

import com.aa.swipe.consent.partner.model.ConsentPartnersMetadataEntity

/**
 * A partner (tracker / data recipient) of a consent category (table ConsentPartners; in the
 * backend's privacy-consent answer one of a category's "apps"). [allowed] is the member's consent
 * (column and JSON field userConsent); the screens read it under several names.
 */
data class ConsentPartner(
    val id: String,
    val name: String,
    val categoryId: String,
    val required: Boolean,
    val editable: Boolean,
    var allowed: Boolean,
) {
    /** What the partner screens show about it (table ConsentPartnersMetadataEntity); not stored with the partner. */
    var metadata: ConsentPartnersMetadataEntity? = null

    var isConsented: Boolean
        get() = allowed
        set(value) {
            allowed = value
        }

    val isAllowed: Boolean get() = allowed

    /** The switch of the partner row shows it (PartnerConsentBinding). */
    val isChecked: Boolean get() = allowed

    fun isGranted(): Boolean = allowed

    val partnerId: String get() = id

    /** The partner page's title: the metadata's name when known. */
    val title: String get() = metadata?.name?.takeIf { it.isNotBlank() } ?: name

    val description: String get() = metadata?.description.orEmpty()

    /** The partner's privacy page; empty when unknown. */
    val url: String get() = metadata?.url.orEmpty()
}
