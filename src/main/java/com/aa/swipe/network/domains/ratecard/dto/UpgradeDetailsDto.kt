package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json

/** What an upgrade from the member's current subscription renews at. */
data class UpgradeDetailsDto(
    @Json(name = "upgradeRenewalPrice") val upgradeRenewalPrice: Float? = null,
)
