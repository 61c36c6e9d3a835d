package com.aa.swipe.network.domains.privacy.dto

import com.squareup.moshi.Json

/**
 * The consents a member saves: each editable category with the member's answer (whether new
 * trackers are allowed) and each partner app's, plus the GPP (global privacy platform) version and
 * string.
 */
data class SaveConsentListDto(
    @Json(name = "userId") val userId: String,
    @Json(name = "sale") val sale: Boolean,
    @Json(name = "gppVersion") val gppVersion: String,
    @Json(name = "gppConsents") val gppConsents: String,
    @Json(name = "categories") val categories: List<SaveConsentCategoryDto>,
)

data class SaveConsentCategoryDto(
    @Json(name = "id") val id: String,
    @Json(name = "userConsent") val userConsent: Boolean,
    @Json(name = "apps") val apps: List<SaveConsentPartnerDto> = emptyList(),
)

data class SaveConsentPartnerDto(
    @Json(name = "id") val id: String,
    @Json(name = "userConsent") val userConsent: Boolean,
)
