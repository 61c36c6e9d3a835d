package com.aa.swipe.network.domains.auth.dto

import com.squareup.moshi.Json

/**
 * Sign-in with credentials (sent in the Authorization header), upgrading the given anonymous session.
 */
data class AuthenticatedLoginDto(
    @Json(name = "rememberMe") val rememberMe: Boolean,
    @Json(name = "source") val source: String,
    @Json(name = "anonymousToken") val anonymousToken: String,
    @Json(name = "siteId") val siteId: Int,
    @Json(name = "locationId") val locationId: Int?,
    @Json(name = "registrationType") val registrationType: Int?,
    @Json(name = "referralCode") val referralCode: Int,
    @Json(name = "termsAndConditionsVersion") val termsAndConditionsVersion: String?,
    @Json(name = "phone") val phone: String?,
)
