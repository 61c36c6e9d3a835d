package com.aa.swipe.network.domains.auth.model

import com.squareup.moshi.Json

/**
 * The answer to a two-factor code request: where the code went, masked (e.g. "j***@example.com").
 */
data class AuthRequestTwoFactorCodeResult(
    @Json(name = "maskedEmail") val maskedEmail: String? = null,
)
