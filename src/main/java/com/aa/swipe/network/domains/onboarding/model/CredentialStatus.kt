/*
 * Holds a credential check result as a validity flag, text errors and typed error codes, all
 * non-null once parsed.
 */
package com.aa.swipe.network.domains.onboarding.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import credential.CredentialErrorCode

@JsonClass(generateAdapter = true)
data class CredentialStatus(
    @Json(name = "isValid") val isValid: Boolean,
    @Json(name = "errors") val errors: List<String>,
    @Json(name = "errorCodes") val errorCodes: List<CredentialErrorCode>
)
