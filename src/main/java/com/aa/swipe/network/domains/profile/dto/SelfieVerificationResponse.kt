package com.aa.swipe.network.domains.profile.dto

import com.squareup.moshi.Json

/** Whether the selfie check was accepted, and the scan result blob to hand back to the scanner. */
data class SelfieVerificationResponse(
    @Json(name = "success") val success: Boolean = false,
    @Json(name = "scanResultBlob") val scanResultBlob: String? = null,
)
