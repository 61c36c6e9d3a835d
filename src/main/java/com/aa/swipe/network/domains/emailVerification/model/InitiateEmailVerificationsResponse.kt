package com.aa.swipe.network.domains.emailVerification.model

import com.squareup.moshi.Json

/** A code was sent: to this address, shown partly hidden (e.g. "a***@example.com"). */
data class InitiateEmailVerificationsResponse(
    @Json(name = "maskedEmail") val maskedEmail: String? = null,
)
