package com.aa.swipe.network.domains.onboarding.model

import com.squareup.moshi.Json

/**
 * The new account: its user id and the token of its session.
 */
data class AccountRegistrationResult(
    @Json(name = "token") val token: String? = null,
    @Json(name = "userId") val userId: String? = null,
)
