package com.aa.swipe.network.domains.ratecard.dto

import com.squareup.moshi.Json

/**
 * The packages of a rate card the member was shown, for price tracking.
 */
data class TrackRatesRequestDto(
    @Json(name = "key") val key: Int?,
    @Json(name = "refId") val refId: String?,
    @Json(name = "requestId") val requestId: Int?,
    @Json(name = "packages") val packages: List<TrackRateCardPackageDto>,
    @Json(name = "isUpgrade") val isUpgrade: Int,
)
