package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.Json

/**
 * Whether message consents apply to the member, and their current answers.
 */
data class MessageConsentResponse(
    @Json(name = "enabled") val enabled: Boolean? = null,
    @Json(name = "items") val consents: List<MessageConsent>? = null,
) {
    data class MessageConsent(
        @Json(name = "categoryId") val categoryId: String? = null,
        @Json(name = "consentId") val consentId: String? = null,
        @Json(name = "isEnabled") val isEnabled: Boolean? = null,
    )
}
