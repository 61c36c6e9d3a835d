package com.aa.swipe.network.domains.privacy.model

import com.squareup.moshi.Json
import consent.ConsentCategory

/**
 * The member's privacy consents: the categories with their partners as last saved, and whether the
 * member must be asked (no answer yet for the current set of categories).
 */
data class PrivacyConsentResult(
    @Json(name = "categories") val categories: List<ConsentCategory> = emptyList(),
    @Json(name = "requiresInput") val requiresInput: Boolean = false,
) {
    fun isConsentRequired(): Boolean = requiresInput
}
