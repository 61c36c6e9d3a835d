package com.aa.swipe.network.domains.onboarding.model

import com.squareup.moshi.Json

/**
 * Whether the credentials may be used, and why not.
 */
data class ValidateCredentialsResult(
    @Json(name = "credentialStatus") val credentialStatus: CredentialStatus? = null,
)
