package com.aa.swipe.network.domains.profile.dto

import com.squareup.moshi.Json

/** A new face scan session: the token the scanner starts with. */
data class SelfieVerificationSessionResponse(
    @Json(name = "sessionToken") val sessionToken: String,
)
