package com.aa.swipe.network.domains.auth.model

import com.squareup.moshi.Json

/**
 * Sign-in with a Google ID token.
 */
data class GoogleAuthDto(
    @Json(name = "idToken") val idToken: String,
    @Json(name = "serverClientId") val serverClientId: String,
    @Json(name = "googleSignedInEmail") val googleSignedInEmail: String,
)
