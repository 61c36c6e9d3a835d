package com.aa.swipe.network.domains.billing.dto

import com.squareup.moshi.Json

/**
 * Turns a subscription's auto-renewal on or off.
 */
data class UpdateAutoRenewStatusDto(
    @Json(name = "isAutoRenewActive") val enabled: Boolean,
)
