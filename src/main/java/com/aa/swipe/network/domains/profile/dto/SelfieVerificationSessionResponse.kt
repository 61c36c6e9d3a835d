package com.aa.swipe.network.domains.profile.dto

import com.squareup.moshi.Json

/**
 * A new face scan session: the token the scanner starts with and the FaceTec keys it is
 * initialized with (absent when the backend offers no scanner for this app).
 */
data class SelfieVerificationSessionResponse(
    @Json(name = "sessionToken") val sessionToken: String,
    @Json(name = "productionKey") val productionKey: String? = null,
    @Json(name = "deviceKeyIdentifier") val deviceKeyIdentifier: String? = null,
    @Json(name = "publicFaceScanEncryptionKey") val publicFaceScanEncryptionKey: String? = null,
)
