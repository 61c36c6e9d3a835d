package com.aa.swipe.network.domains.profile.dto

import com.squareup.moshi.Json

/** The result of the face scan, sent for the selfie check of the session it was made in. */
data class SelfieVerificationRequest(
    @Json(name = "sessionId") val sessionId: String,
    @Json(name = "faceScan") val faceScan: String,
    @Json(name = "auditTrailImage") val auditTrailImage: String? = null,
)
