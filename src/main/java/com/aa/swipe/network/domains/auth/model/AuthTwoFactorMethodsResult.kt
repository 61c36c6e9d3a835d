package com.aa.swipe.network.domains.auth.model

import com.squareup.moshi.Json

/**
 * The two-factor methods open to the user, each with the token that names it in the code request.
 */
data class AuthTwoFactorMethodsResult(
    @Json(name = "items") val methods: List<AuthItem>? = null,
)
