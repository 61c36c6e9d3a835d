package com.aa.swipe.network.domains.onboarding.dto

import com.squareup.moshi.Json

/**
 * Credentials to check before they are used for a new account.
 */
data class ValidateCredentialsDto(
    @Json(name = "siteId") val siteId: Int,
    @Json(name = "handle") val handle: String?,
    @Json(name = "email") val email: String?,
    @Json(name = "password") val password: String?,
)
