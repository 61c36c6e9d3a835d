package com.aa.swipe.network.domains.billing.model

import com.squareup.moshi.Json

/**
 * Whether the purchase was verified and provisioned.
 */
data class ProvisionGooglePlayPurchasePostResponse(
    @Json(name = "isProvisioned") val isProvisioned: Boolean? = null,
    @Json(name = "message") val message: String? = null,
)
