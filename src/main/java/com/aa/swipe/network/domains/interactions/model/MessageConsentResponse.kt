package com.aa.swipe.network.domains.interactions.model

import com.squareup.moshi.Json

/**
 * Whether message consents apply to the member (GET /api/interactions/consents), and the
 * member's answers, grouped by category (e.g. category "message" holding "send_message_eu").
 */
data class MessageConsentResponse(
    @Json(name = "enabled") val enabled: Boolean? = null,
    @Json(name = "items") val items: List<MessageConsentItem>? = null,
) {
    /** Callers read the switch as allowed / consentRequired and the categories as consents / consentItems. */
    val allowed: Boolean? get() = enabled
    val consentRequired: Boolean? get() = enabled
    val consents: List<MessageConsentItem>? get() = items
    val consentItems: List<MessageConsentItem>? get() = items
}

/** One consent category; its id is also read as its type or name. */
data class MessageConsentItem(
    @Json(name = "categoryId") val categoryId: String? = null,
    @Json(name = "consents") val consents: List<Consent>? = null,
) {
    val type: String? get() = categoryId
    val name: String? get() = categoryId
}

/** One consent of a category and the member's answer (read as accepted, granted or allowed). */
data class Consent(
    @Json(name = "consentId") val id: String? = null,
    @Json(name = "isEnabled") val accepted: Boolean? = null,
) {
    val type: String? get() = id
    val name: String? get() = id
    val granted: Boolean? get() = accepted
    val allowed: Boolean? get() = accepted
}
